package popup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import photopreview.PhotoPopupType
import theme.AppTypography

/**
 * A status message shown after [showDelay] ms. An auto-dismissible popup closes itself after a
 * few seconds; either way [onClose] runs when it goes.
 */
@Composable
fun StatusPopup(autoDismissible: Boolean, showDelay: Long, type: PhotoPopupType, onClose: () -> Unit) {
    var visible by remember { mutableStateOf(showDelay <= 0) }
    LaunchedEffect(type) {
        if (!visible) {
            delay(showDelay)
            visible = true
        }
        if (autoDismissible) {
            delay(2000)
            onClose()
        }
    }
    if (visible) {
        AlertDialog(
            onDismissRequest = onClose,
            confirmButton = { TextButton(onClick = onClose) { Text("OK") } },
            title = { Text(type.title, style = AppTypography.titleMedium) },
            text = { Column(modifier = Modifier.padding(top = 4.dp)) { Text(type.message, style = AppTypography.bodyMedium) } }
        )
    }
}
