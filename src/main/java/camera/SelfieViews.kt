package camera

import android.graphics.BitmapFactory
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.ui.compose3.CameraPreview
import e0.compose

/**
 * The selfie camera, called the way restart lambdas call composables (bit 0 of defaults leaves the
 * modifier at its default). A taken selfie goes to [onStateChange], which keeps it, then to
 * [onCapture].
 */
object SelfieViews {
    @JvmStatic
    fun selfieCapture(
        changed: Int, defaults: Int, modifier: Modifier?, composer: Composer,
        onCapture: (Any?) -> Unit, onStateChange: (Any?) -> Unit,
    ) = composer.compose {
        val context = LocalContext.current
        val imageCapture = remember { ImageCapture.Builder().build() }
        CameraPreview(
            modifier = if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
            shutterInteraction = remember { MutableInteractionSource() },
            frameInteraction = remember { MutableInteractionSource() },
            imageCapture = imageCapture,
            captureEnabled = true,
            lensFacing = CameraSelector.LENS_FACING_FRONT,
            outputDirectory = context.cacheDir,
            fillScreen = false,
            useFrame = true,
            onImageCaptured = { file ->
                val selfie = BitmapFactory.decodeFile(file.path)
                onStateChange(selfie)
                onCapture(selfie)
            },
            onError = {}
        )
    }
}
