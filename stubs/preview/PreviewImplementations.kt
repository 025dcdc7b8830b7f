// Stand-in for camera-view's PreviewViewImplementation, SurfaceViewImplementation, TextureViewImplementation and PreviewStreamStateObserver (not served): no camera streams, so a request is kept and never given a surface.
package preview

import androidx.camera.core.SurfaceRequest
import androidx.camera.view.PreviewView
import java.util.concurrent.atomic.AtomicReference

abstract class PreviewViewImplementation(@JvmField val previewView: PreviewView, @JvmField val transformation: Any?) {
    /** The request waiting for a surface, and what to call once its surface is no longer used. */
    @JvmField var request: SurfaceRequest? = null
    @JvmField var onSurfaceNotInUse: Runnable? = null

    fun onSurfaceRequested(request: SurfaceRequest, onSurfaceNotInUse: Runnable) {
        this.request = request
        this.onSurfaceNotInUse = onSurfaceNotInUse
    }
}

class SurfaceViewImplementation(previewView: PreviewView, transformation: Any?) : PreviewViewImplementation(previewView, transformation)

class TextureViewImplementation(previewView: PreviewView, transformation: Any?) : PreviewViewImplementation(previewView, transformation) {
    @JvmField var surfaceTextureDetached = false
    @JvmField var nextFrameCompleter: AtomicReference<Any?>? = null
}

/** Follows the camera's state for the preview: [streamState] is PreviewView's stream-state holder. */
class PreviewStreamStateObserver(
    @JvmField val cameraInfo: Any?,
    @JvmField val streamState: Any?,
    @JvmField val implementation: PreviewViewImplementation?,
) : impl.Observer {
    /** The camera state last seen. */
    @JvmField var cameraState: Any? = null

    override fun onNewData(value: Any?) {
        cameraState = value
    }
}
