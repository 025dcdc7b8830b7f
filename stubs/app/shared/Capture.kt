// Stand-in: app.shared's capture types are CameraX's ProcessingRequest, RequestWithCallback, TakePictureManager and CaptureNode's in/out edges (CameraX, not served).
package app.shared

import camera.CapturedImage
import camera.PictureRequest
import com.google.common.util.concurrent.ListenableFuture
import androidx.concurrent.futures.ResolvableFuture
import java.util.ArrayDeque
import java.util.function.Consumer

/** TakePictureManager: requests wait in pending until the camera is free. */
abstract class PictureManager {
    val pending = ArrayDeque<PictureRequest>()
    abstract fun issueNext()
}

/** RequestWithCallback. */
class RequestCallback(val request: PictureRequest, val manager: PictureManager) {
    @JvmField var aborted: Boolean = false
    val completer: ResolvableFuture<Any?> = ResolvableFuture.create()
    private var finished = false

    fun finish() {
        check(!finished) { "The callback can only complete once." }
        finished = true
    }
}

/** ProcessingRequest: the stages one capture yields, tagged under tagKey. */
class CaptureRequest(val tagKey: String, val stageIds: List<Int>, val callback: RequestCallback) {
    val completion: ListenableFuture<Any?> get() = callback.completer
}

/** CaptureNode's outputs: captured images and the requests they belong to. */
class CaptureCallbacks(val imageConsumer: Consumer<CapturedImage>, val requestConsumer: Consumer<CaptureRequest>)
