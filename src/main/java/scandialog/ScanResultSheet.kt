package scandialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.passport.nav.CameraFacing

/** Tells the user why the scan of the [side] page was turned down; the button and a swipe both run [onDismiss]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScanResultSheet(side: CameraFacing, state: ScanDialogState, onDismiss: () -> Unit) {
    val page = if (side == CameraFacing.FRONT) "front" else "back"
    val message = when (state) {
        ScanDialogState.Unreadable -> "We couldn't read the $page page of your passport. Please scan it again."
        is ScanDialogState.Failed -> "Scanning the $page page of your passport failed" + (state.error.message?.let { ": $it" } ?: ".")
    }
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(Modifier.fillMaxWidth().padding(24.dp)) {
            Text(message)
            Button(onClick = onDismiss, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) { Text("Try again") }
        }
    }
}
