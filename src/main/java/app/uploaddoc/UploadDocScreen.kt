/*
 * Draws a checklist document's upload page in Compose from the view model's uiState. File rows,
 * retry and remove buttons, the add-file picker and Confirm all call back into that view model.
 * The picker returns a pair that goes to onFileSelected, and a separate effect listens for the
 * upload result and leaves through onSaved. The overload without arguments only draws the round
 * close badge, which the main screen wraps in a clickable box.
 */
package app.uploaddoc

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import com.calvitra.android.quameria.ui.uploadDoc.UploadDocViewModel
import picker.FilePickerContract
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.style.ColorPalette

/**
 * The clip to CircleShape keeps the badge round even though its background is painted with
 * RectangleShape, and the 20dp icon sits centred in the 32dp box.
 */
@Composable
fun UploadDocScreen() {

    Box(
        modifier = Modifier
            .size(32.dp)
            .clip(CircleShape)
            .background(
                color = ColorPalette.closeButtonBackground,
                shape = RectangleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = ColorPalette.closeIconTint,
        )
    }

}

/**
 * One checklist document's files: each picked file uploads at once and shows how it went; confirm
 * saves the list, and a saved document leaves through [onSaved]. The close button leaves unsaved.
 */
@Composable
fun UploadDocScreen(viewModel: UploadDocViewModel, onClose: () -> Unit, onSaved: () -> Unit) {
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // Each picker result is a pair whose two parts become onFileSelected's two arguments; a null
    // result adds nothing.
    val picker = rememberLauncherForActivityResult(FilePickerContract(2)) { picked -> picked?.let { viewModel.onFileSelected(it.first, it.second) } }
    // Keyed on viewModel, so the listener starts once for each view model and restarts only when a
    // different one is passed; the three callback arguments are ignored.
    LaunchedEffect(viewModel) { viewModel.observeUploadResult(context) { _, _, _ -> onSaved() } }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        // The badge has no click handling of its own, so this box makes it the close button.
        Box(Modifier.clickable(onClick = onClose)) { UploadDocScreen() }
        Text(state.label, Modifier.padding(vertical = 16.dp), style = MaterialTheme.typography.titleLarge)
        state.fileUploads.forEach { file ->
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(file.name, Modifier.weight(1f))
                // Uploading is checked before failed, so a row shows Failed only after its upload
                // has stopped.
                Text(if (file.uploading) "Uploading" else if (file.failed) "Failed" else "Uploaded")
                if (file.failed) TextButton(onClick = { viewModel.onFileUploadRetry(file.id) }) { Text("Retry") }
                TextButton(onClick = { viewModel.onFileDelete(file.id) }) { Text("Remove") }
            }
        }
        // A replaced document keeps one file; a new one may gather several.
        if (state.isMultiUpload || state.fileUploads.isEmpty()) TextButton(onClick = { picker.launch(Unit) }) { Text("Add file") }
        // For example, one finished file beside one still uploading keeps Confirm disabled until
        // the second one completes without failing.
        Button(
            onClick = viewModel::onConfirm,
            enabled = !state.loading && state.fileUploads.isNotEmpty() && state.fileUploads.none { it.uploading || it.failed },
            modifier = Modifier.fillMaxWidth(),
        ) { Text("Confirm") }
    }
}
