/*
 * Attaches an analyzer to the ImageAnalysis use case and waits for the process camera provider. It
 * then clears earlier bindings and binds preview, analysis and a flash-on capture use case
 * together under a viewport that matches the preview view. The function suspends until the
 * provider future completes, and the preview surface is connected only after binding.
 */
package p5

import app.imaging.DynamicHolder
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.util.LayoutDirection
import android.util.Rational
import android.view.WindowManager
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.core.ViewPort
import androidx.camera.core.impl.ImageCaptureConfig
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableIntState
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import photo.quality.PhotoChecker
import java.util.concurrent.ExecutorService
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun bindCameraPreview(
    cameraProvider: ImageAnalysis,
    executor: ExecutorService,
    context: Context,
    guideState: PhotoChecker,
    previewView: PreviewView,
    preview: Preview,
    lifecycleOwner: LifecycleOwner,
    cameraSelector: CameraSelector,
    lensFacingState: MutableIntState
) {
    // The front flag is true only when the lens state equals the camera2 front constant, 0; the
    // back value 1 gives false.
    val analyzer = DynamicHolder(context, guideState,lensFacingState.intValue == CameraCharacteristics.LENS_FACING_FRONT)
    cameraProvider.setAnalyzer(executor, analyzer)

    val processProvider = suspendCoroutine<ProcessCameraProvider> { continuation ->
        val future = ProcessCameraProvider.getInstance(context)
        // The listener runs on the main executor after the future has completed, so get returns
        // without blocking.
        future.addListener({ continuation.resume(future.get()) }, ContextCompat.getMainExecutor(context))
    }
    // Drops use cases bound earlier, so after each call only the group built below stays bound.
    processProvider.unbindAll()
    // Use [UseCaseGroup] to set up a viewport.
    val rational = Rational(previewView.width, previewView.height)
    // Create the [ViewPort] with the target rotation
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    // API 30 and up read the context's display, and older versions use the deprecated default
    // display; a missing display means rotation 0.
    val rotation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        context.display?.rotation ?: 0
    } else {
        @Suppress("DEPRECATION")
        wm.defaultDisplay?.rotation ?: 0
    }
// Create the configuration
    val config =
        ImageCapture.Builder().apply { mutableConfig.insertOption(ImageCaptureConfig.OPTION_FLASH_MODE, ImageCapture.FLASH_MODE_ON) }
            .build()

    // Every use case in the group shares this viewport, so analysis and capture crop to the same
    // region the preview shows.
    val viewPort = ViewPort.Builder(rational, rotation) // Match PreviewView's aspect ratio
        .setScaleType(ViewPort.FILL_CENTER) // Fill the viewport, cropping what falls outside
        .setLayoutDirection(LayoutDirection.LTR)
        .build()

    // Build [UseCaseGroup] with all use cases and viewport
    val useCaseGroup = UseCaseGroup.Builder()
        .addUseCase(preview)
        .addUseCase(cameraProvider)
        .addUseCase(config)
        .setViewPort(viewPort).build()

    processProvider.bindToLifecycle(
        lifecycleOwner, cameraSelector,
        useCaseGroup
    )
    preview.setSurfaceProvider(previewView.surfaceProvider)
}
