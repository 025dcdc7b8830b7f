package dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.fillMaxWidth

/** A two-button alert: [confirmText] runs [onConfirm]; "Cancel", a tap outside or back run [onDismiss]. */
@Composable
fun AppAlertDialog(
    title: String,
    message: String,
    confirmText: String,
    textAlign: TextAlign = TextAlign.Start,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title, textAlign = textAlign, modifier = Modifier.fillMaxWidth()) },
        text = { Text(message, textAlign = textAlign, modifier = Modifier.fillMaxWidth()) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
    )
}
