// Stand-in: frames is CameraX's ImageProxy, its tagged wrapper, surface result and cancellation (CameraX, not served).
package frames

import android.util.Size
import android.view.Surface
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.core.util.Consumer

typealias ImageFrame = ImageProxy

/** A consumer of the surface result. */
typealias Sink = Consumer<Any?>

class RequestCancelledException(message: String) : Exception(message)

/** The surface a request was given back with: code 0 used, 1 cancelled. */
class SurfaceResult(val resultCode: Int, val surface: Surface)

/** The frame as it is, with the given size and the image info that carries the capture's tags. */
class TaggedImageFrame(private val frame: ImageFrame, private val size: Size, override val imageInfo: ImageInfo) :
    ImageFrame by frame {
    override val width get() = size.width
    override val height get() = size.height
}
