package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import theme.TextStyles

/** A titled message with an OK button running [onOk] and a [cancelBtnName] button running [onCancel]; a dismiss outside cancels. */
@Composable
fun showDialog(title: String, message: String, cancelBtnName: String, onOk: () -> Unit, onCancel: () -> Unit) {
    AlertDialog(
        onDismissRequest = onCancel,
        confirmButton = { TextButton(onClick = onOk) { Text("OK") } },
        dismissButton = { TextButton(onClick = onCancel) { Text(cancelBtnName) } },
        title = { Text(title) },
        text = { Text(message, style = TextStyles.BODY) },
    )
}
