/*
 * Keeps one shared single-argument callback, INSTANCE, which accepts an ImageCaptureException and
 * does nothing with it.
 */
package app.actions

import androidx.camera.core.ImageCaptureException
import kotlin.jvm.internal.Lambda

class CaptureErrorHandler(arity: Int) :
    Lambda<Unit>(arity),
    Function1<ImageCaptureException, Unit> {

    companion object {
        @JvmField
        val INSTANCE = CaptureErrorHandler(1)
    }

    override fun invoke(p0: ImageCaptureException) {
        // Capture errors are ignored.
    }
}
