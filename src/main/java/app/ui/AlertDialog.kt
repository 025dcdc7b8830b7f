package app.ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import theme.AppColors
import theme.AppTypography
import androidx.compose.material3.AlertDialog as M3AlertDialog

/**
 * A dialog with a single action that cannot be dismissed: back and outside taps do nothing, so
 * the user leaves it only through [positiveAction].
 */
@Composable
fun AlertDialog(
    titleToBeDisplayed: String,
    description: String,
    positiveText: String,
    positiveAction: () -> Unit
) {
    M3AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            TextButton(onClick = positiveAction) {
                Text(positiveText, style = AppTypography.label, color = AppColors.primary)
            }
        },
        title = { Text(titleToBeDisplayed, style = AppTypography.titleMedium, color = AppColors.TextPrimary) },
        text = { Text(description, style = AppTypography.body, color = AppColors.TextSecondary) },
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    )
}
