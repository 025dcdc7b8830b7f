package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.AppColors
import theme.AppTypography

/** A full screen of information: [content] on top, then the title and description centred, and [actions] at the bottom. */
@Composable
fun InfoScreen(actions: @Composable () -> Unit, title: String, description: String, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxSize().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Column(Modifier.weight(1f).fillMaxWidth(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            content()
            Text(title, Modifier.padding(top = 24.dp), textAlign = TextAlign.Center, style = AppTypography.Title)
            Text(description, Modifier.padding(top = 8.dp), textAlign = TextAlign.Center, style = AppTypography.Subtitle)
        }
        actions()
    }
}

/**
 * A read-only field that opens a picker on click: the label (starred when required), the value,
 * a trailing icon or a spinner while loading, and the error text under it.
 */
@Composable
fun DropdownField(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    singleLine: Boolean,
    onClick: () -> Unit,
    error: String?,
    label: String,
    value: String,
    trailingIcon: @Composable () -> Unit,
    isRequired: Boolean,
) {
    Column(modifier) {
        Box {
            OutlinedTextField(
                value = value,
                onValueChange = {},
                modifier = Modifier.fillMaxWidth(),
                readOnly = true,
                enabled = false,
                singleLine = singleLine,
                isError = error != null,
                label = { Text(if (isRequired) "$label*" else label) },
                trailingIcon = { if (isLoading) CircularProgressIndicator(Modifier.padding(12.dp), strokeWidth = 2.dp) else trailingIcon() },
            )
            Box(Modifier.matchParentSize().clickable(enabled = !isLoading, onClick = onClick))
        }
        if (error != null) Text(error, Modifier.padding(start = 16.dp, top = 4.dp), color = AppColors.error, style = AppTypography.caption)
    }
}
