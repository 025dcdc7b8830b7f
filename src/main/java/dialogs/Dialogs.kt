package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import e0.compose
import theme.TextStyles

object Dialogs {
    /** A message with one OK button; OK and a dismiss outside both run [onDismiss]. Nothing shows while [show] is false. */
    fun messageDialog(show: Boolean, message: String, onDismiss: () -> Any?, composer: Composer, changed: Int, defaults: Int) =
        composer.compose {
            if (show) {
                AlertDialog(
                    onDismissRequest = { onDismiss() },
                    confirmButton = { TextButton(onClick = { onDismiss() }) { Text("OK") } },
                    text = { Text(message, style = TextStyles.BODY) },
                )
            }
        }
}
