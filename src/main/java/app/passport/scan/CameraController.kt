package app.passport.scan

import android.content.Context
import android.net.Uri
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.ProcessLifecycleOwner
import java.io.File

/**
 * The scan screen's still capture. [page] is 1 for the passport's front page and 2 for the back;
 * each capture is written to a new cache JPEG named after the page, and its Uri goes to
 * [onCaptured] on the main thread. A failed capture hands nothing on and drops the file. The
 * capture is bound to the back camera for the process's lifecycle, on the main thread, before it
 * takes the picture.
 */
class CameraController(
    private val context: Context,
    private val page: Int,
    private val onCaptured: (Uri) -> Unit,
) {
    private val imageCapture = ImageCapture.Builder().build()

    fun capture() {
        val file = File.createTempFile(if (page == 1) "passport_front" else "passport_back", ".jpg", context.cacheDir)
        ContextCompat.getMainExecutor(context).execute {
            ProcessCameraProvider.getInstance(context).get()
                .bindToLifecycle(ProcessLifecycleOwner.get(), CameraSelector.DEFAULT_BACK_CAMERA, imageCapture)
            imageCapture.takePicture(
                ImageCapture.OutputFileOptions.Builder(file).build(),
                ContextCompat.getMainExecutor(context),
                object : ImageCapture.OnImageSavedCallback {
                    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                        onCaptured(outputFileResults.savedUri ?: Uri.fromFile(file))
                    }

                    override fun onError(exception: ImageCaptureException) {
                        file.delete()
                    }
                },
            )
        }
    }
}
