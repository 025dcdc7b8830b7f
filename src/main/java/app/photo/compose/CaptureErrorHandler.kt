package app.photo.compose

import androidx.camera.core.ImageCaptureException

// Object: CaptureErrorHandler
// Super: Função de 1 parâmetro
object CaptureErrorHandler : Function1<ImageCaptureException, Unit> {
    /**
     * Returns normally, so a capture failure is not rethrown from this handler.
     */
    override fun invoke(it: ImageCaptureException) {
        // The error is ignored
    }
}
