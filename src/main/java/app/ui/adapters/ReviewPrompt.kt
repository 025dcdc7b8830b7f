package app.ui.adapters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.ButtonGroupsKt

/**
 * The review priming sheet's content. A Basic prompt asks a yes/no question; an Advance prompt
 * asks for one to five stars, then offers the reasons listed for that rating.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ReviewPrompt(
    dialog: ButtonGroupsKt,
    onCancelClick: () -> Unit,
    onBasicConfirm: (Boolean) -> Unit,
    onAdvanceConfirm: (Rating, Set<String>) -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        when (dialog) {
            is Basic -> {
                Text(dialog.title)
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    TextButton(onClick = { onBasicConfirm(false) }) { Text("No") }
                    Button(onClick = { onBasicConfirm(true) }) { Text("Yes") }
                }
            }
            is Advance -> {
                var rating by remember { mutableStateOf<Rating?>(null) }
                var reasons by remember { mutableStateOf(emptySet<String>()) }
                Text(dialog.title)
                Row {
                    Rating.entries.forEach { star ->
                        // Stars up to the picked one are filled; picking another clears the reasons.
                        TextButton(onClick = { rating = star; reasons = emptySet() }) {
                            Text(if (rating != null && star <= rating!!) "★" else "☆")
                        }
                    }
                }
                val feedback = rating?.let { dialog.options[it] }
                if (feedback != null) {
                    Text(feedback.label)
                    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        feedback.feedbackOptions.forEach { option ->
                            FilterChip(
                                selected = option in reasons,
                                onClick = { reasons = if (option in reasons) reasons - option else reasons + option },
                                label = { Text(option) },
                            )
                        }
                    }
                }
                Button(onClick = { rating?.let { onAdvanceConfirm(it, reasons) } }, enabled = rating != null) {
                    Text("Submit")
                }
            }
        }
        TextButton(onClick = onCancelClick) { Text("Not now") }
    }
}
