package photopreview

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import buttons.PrimaryButton
import buttons.SecondaryButton
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

/** The popups the photo step shows, with their text. */
enum class PhotoPopupType(val title: String, val message: String) {
    SUBMITTED("Photo submitted", "Your photo has been added to the application.")
}

/** Retake and Confirm under the photo preview. */
@Composable
fun PhotoPreviewActions(onConfirmClick: () -> Unit, onRetakeClick: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        SecondaryButton(modifier = Modifier.weight(1f), text = "Retake", onClick = onRetakeClick)
        PrimaryButton(modifier = Modifier.weight(1f), text = "Confirm", onClick = onConfirmClick)
    }
}

/** The picked or captured photo, centred and fitted to the screen. */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun PhotoPreviewImage(uri: Uri?) {
    Box(modifier = Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
        if (uri != null) GlideImage(model = uri, contentDescription = null, contentScale = ContentScale.Fit)
    }
}
