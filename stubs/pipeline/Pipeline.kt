// Stand-in: pipeline is CameraX's capture pipeline state and Firebase Auth's per-tenant reCAPTCHA registry (not served).
package pipeline

import androidx.camera.core.ImageCaptureException
import androidx.core.util.Consumer
import appcore.CoreApp
import capture.CaptureCallbacks

class CaptureListeners(val errorConsumer: Consumer<ImageCaptureException>)

class CaptureState(@JvmField var aborted: Boolean)

/** A capture request that is told when it is done with. */
fun interface CaptureRequest {
    fun markDone()
}

class CaptureRequestHolder(val callbacks: CaptureCallbacks, val request: CaptureRequest)

/** The request whose frames are still to be tagged: the tag key and its values. */
class PendingCapture(val tagKey: String, val tagValues: List<Any?>)

class SiteKeyRegistry(val app: CoreApp) {
    var config: Any? = null
    val clients = HashMap<String, Any?>()
}
