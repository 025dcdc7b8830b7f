// Stand-in: callbacks.SharedCallback(node, request) is CameraX CaptureNode's callback on a request's capture future (CameraX, not served).
package callbacks

import app.shared.CaptureRequest
import app.shared.SharedStateHolder
import futures.ResultCallback
import util.Helpers

class SharedCallback(private val node: SharedStateHolder, private val request: CaptureRequest) : ResultCallback<Any?> {
    override fun onSuccess(result: Any?) = Unit

    /** A failed request no longer holds the node. */
    override fun onFailure(exception: Throwable) {
        Helpers.checkMainThread()
        if (request === node.secondary) {
            node.secondary = null
        }
    }
}
