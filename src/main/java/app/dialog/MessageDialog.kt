package app.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * A titled message with a [confirmText] button running [onConfirm] and, when [dismissText] is given, a
 * second button running [onDismiss]; back or a tap outside dismiss. [changed] is the call site's
 * recomposition flags.
 */
@Composable
fun MessageDialog(
    title: String, message: String, confirmText: String, dismissText: String?, changed: Int,
    onDismiss: () -> Unit, onConfirm: () -> Unit,
) = AlertDialog(
    onDismissRequest = onDismiss,
    title = { Text(title) },
    text = { Text(message) },
    confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText) } },
    dismissButton = dismissText?.let { { TextButton(onClick = onDismiss) { Text(it) } } },
)
