// Stand-in for PreviewView's two surface callbacks (camera-view, not served): kind 5 takes a transformation info for the view, kind 6 runs when the preview surface is no longer used.
package dispatch

import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.CameraInternal
import androidx.camera.view.PreviewView

class CallbackDispatcher(private val holder: Any?, private val a: Any?, private val b: Any?, private val kind: Int) :
    SurfaceRequest.TransformationInfoListener, Runnable {
    private val previewView get() = (holder as app.dispatch3.TaggedHolder).target as PreviewView

    /** Kind 5: keeps the info on the view and redraws it. */
    override fun onTransformationInfoUpdate(info: SurfaceRequest.TransformationInfo) {
        previewView.transformationInfo = info
        previewView.requestLayout()
    }

    /** Kind 6: the stream-state observer [a] stops following camera [b]. */
    override fun run() {
        previewView.f.compareAndSet(a, null)
        ((b as CameraInternal).getCameraState().observers.remove(a) as impl.ObserverWrapper?)?.active?.set(false)
    }
}
