// Stand-in: camera is CameraX's ImmediateSurface, DynamicRange, SafeCloseImageReaderProxy, ImageProxy and TakePictureRequest (CameraX, not served).
package camera

import android.view.Surface
import androidx.camera.core.ImageCaptureException
import camerasession.ImageSource
import camerasession.SessionSurface
import java.util.concurrent.Executor

/** ImmediateSurface: a surface that is ready at once. */
class FixedSurface(val surface: Surface) : SessionSurface()

/** DynamicRange: encoding and bit depth. */
class ColorRange(val encoding: Int, val bitDepth: Int) {
    companion object {
        @JvmField val standard = ColorRange(1, 8)
    }
}

/** SafeCloseImageReaderProxy: counts the images it has handed out and not yet seen closed. */
class ImageReaderWrapper(val reader: ImageSource) {
    val lock = Any()
    @JvmField var openCount: Int = 0
}

class TagBundle(val values: Map<String, Any?>)

class CapturedImageInfo(private val tags: TagBundle) {
    fun tagBundle(): TagBundle = tags
}

/** ImageProxy. */
interface CapturedImage : AutoCloseable {
    val imageInfo: CapturedImageInfo
}

/** TakePictureRequest: where and how often a capture is tried, and whom to tell of an error. */
class PictureRequest(@JvmField var remainingRetries: Int, val appExecutor: Executor, val onError: (ImageCaptureException) -> Unit)

/** Tells the app of a failed capture on its executor. */
class CallbackTask(private val request: PictureRequest, private val exception: ImageCaptureException, private val kind: Int) : Runnable {
    override fun run() = request.onError(exception)
}
