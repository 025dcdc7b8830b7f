package app.cyvatec

import android.graphics.BitmapFactory
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import com.calvitra.android.application.cyvaTec.CyvaTecViewModel
import kotlinx.coroutines.launch

/**
 * The residence permit step: a photo of the permit from the gallery is copied into the cache and shown; Submit
 * scans and stores it. A permit that expires within six months is pointed out and cleared; any other upload moves
 * the flow on with the stored image.
 */
@Composable
fun CyvaTecScreen(onResult: (Any?) -> Unit) {
    val viewModel: CyvaTecViewModel = hiltViewModel()
    val image by viewModel.errorMessage.collectAsState()
    val scanning by viewModel.isDialogShown.collectAsState()
    val expiresSoon by viewModel.isSubmitting.collectAsState()
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) viewModel.viewModelScope.launch { CopyCyvaTecToCache(viewModel, uri).copy() }
    }
    LaunchedEffect(viewModel) { viewModel.navigationEvents.collect { if (it) onResult(viewModel.errorMessage.value) } }
    Column(Modifier.fillMaxSize().padding(vertical = 24.dp), Arrangement.spacedBy(16.dp), Alignment.CenterHorizontally) {
        Text("Upload your residence permit", Modifier.padding(horizontal = 24.dp), style = MaterialTheme.typography.titleLarge)
        image?.let { uri ->
            val bitmap = remember(uri) { BitmapFactory.decodeFile(uri.path) }
            bitmap?.let { Image(it.asImageBitmap(), "Residence permit", Modifier.fillMaxWidth().height(240.dp).padding(horizontal = 24.dp)) }
            Button({ viewModel.viewModelScope.launch { SubmitCyvaTec(viewModel, uri).submit() } }, enabled = !scanning) { Text("Submit") }
        }
        if (scanning) CircularProgressIndicator() else TextButton({ launcher.launch("image/*") }) { Text("Upload from gallery") }
    }
    if (expiresSoon) {
        AlertDialog(
            onDismissRequest = viewModel::clearErrorDialog,
            confirmButton = { TextButton(viewModel::clearErrorDialog) { Text("OK") } },
            text = { Text("This residence permit expires within six months. Upload one that stays valid longer.") },
        )
    }
}
