package loading

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.compose2.ComposeHelpers

/** The scan's loading dialog with its retry action. */
@Composable
fun ScanLoadingIndicator(onDismiss: () -> Unit, onRetry: () -> Unit) =
    ComposeHelpers.RetryDialog(onDismiss, onRetry, currentComposer, 0)
