package app.uploadDocument

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import java.io.File
import timber.log.Timber

/**
 * After a capture: the saved photo becomes the selected file. A failed capture leaves the
 * selection as it was.
 */
class ImageSavedCallback(
    private val fragment: UploadDocumentBaseFragment,
    private val imageFile: File,
) : ImageCapture.OnImageSavedCallback {
    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        fragment.viewModel.selectFile(imageFile)
    }

    override fun onError(exception: ImageCaptureException) {
        Timber.e(exception, "Photo capture failed")
    }
}
