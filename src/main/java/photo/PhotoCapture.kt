package photo

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.checkout.models.Country
import app.compose.util2.captureAnimation
import app.ui.compose3.CameraPreview
import buttons.SecondaryButton
import theme.AppTypography

/** Under the camera: picking a photo from the gallery instead; hidden once a frame is taken. */
@Composable
fun photoPickerBar(capturedImage: MutableState<Bitmap?>, launcher: ManagedActivityResultLauncher<Unit, Uri?>) {
    if (capturedImage.value == null) {
        SecondaryButton(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp),
            text = "Upload from gallery",
            onClick = { launcher.launch(Unit) }
        )
    }
}

/**
 * The front camera with the face oval over it. A taken frame is kept in [capturedImage]; once the
 * capture countdown has run, it is handed to [onPhotoDetected].
 */
@Composable
fun photoCaptureContent(visaDetails: Country?, capturedImage: MutableState<Bitmap?>, onPhotoDetected: (Bitmap) -> Unit) {
    val context = LocalContext.current
    val imageCapture = remember { ImageCapture.Builder().build() }
    Box(modifier = Modifier.fillMaxSize()) {
        CameraPreview(
            modifier = Modifier.fillMaxSize(),
            shutterInteraction = remember { MutableInteractionSource() },
            frameInteraction = remember { MutableInteractionSource() },
            imageCapture = imageCapture,
            captureEnabled = capturedImage.value == null,
            lensFacing = CameraSelector.LENS_FACING_FRONT,
            outputDirectory = context.cacheDir,
            fillScreen = true,
            useFrame = false,
            onImageCaptured = { file -> capturedImage.value = BitmapFactory.decodeFile(file.path) },
            onError = {}
        )
        // The animation also draws the face oval and the dimming around it.
        captureAnimation(Modifier.fillMaxSize(), capturedImage.value != null) {
            capturedImage.value?.let(onPhotoDetected)
        }
        Text(
            text = visaDetails?.let { "Keep your face inside the oval for your ${it.countryName} visa photo" }
                ?: "Keep your face inside the oval",
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            color = Color.White,
            textAlign = TextAlign.Center,
            style = AppTypography.bodyMedium
        )
    }
}
