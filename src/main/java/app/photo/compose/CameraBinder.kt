/*
 * Binds preview and still capture to a lifecycle under one viewport shaped like the host view. It
 * waits for the process camera provider, clears earlier bindings, binds both use cases as a single
 * group and then connects the preview to the PreviewView surface.
 */
package app.photo.compose

import android.content.Context
import android.util.Rational
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.ViewPort
import androidx.camera.core.UseCaseGroup
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/*** Binds the preview and image capture use cases to the lifecycle and attaches the preview surface.*/
suspend fun CameraBinder(
    context: Context,
    cameraSelector: CameraSelector,
    lifecycleOwner: LifecycleOwner,
    preview: Preview,
    imageCapture: ImageCapture,
    previewView: PreviewView,
    view: View,
) {
    // Waits for the camera provider on the main executor
    val cameraProvider = suspendCoroutine<ProcessCameraProvider> { continuation ->
        val future = ProcessCameraProvider.getInstance(context)
        // The listener runs only after the future completes, so get() returns without blocking the
        // main thread.
        future.addListener({ continuation.resume(future.get()) }, ContextCompat.getMainExecutor(context))
    }
    // Clears earlier bindings so that calling this again does not clash with use cases that are
    // still bound.
    cameraProvider.unbindAll()

    // For a 1080x1920 view the ratio is 1080/1920, so preview and capture both crop to the view's
    // shape.
    val aspectRatio = Rational(view.width, view.height)

    val viewPort = ViewPort.Builder(aspectRatio, view.display.rotation)
        .setScaleType(androidx.camera.core.ViewPort.FILL_CENTER)
        .build()

    val useCaseGroup = UseCaseGroup.Builder()
        .addUseCase(preview)
        .addUseCase(imageCapture)
        .setViewPort(viewPort)
        .build()

    cameraProvider.bindToLifecycle(
        lifecycleOwner,
        cameraSelector,
        useCaseGroup,
    )

    // The surface is attached after binding, so frames go to the PreviewView once the camera runs.
    preview.setSurfaceProvider(previewView.surfaceProvider)
}
