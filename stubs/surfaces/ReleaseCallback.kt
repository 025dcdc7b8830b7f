// Stand-in: surfaces.ReleaseCallback is CameraX's callback that frees a preview surface and its texture once the surface is terminated (CameraX, not served).
package surfaces

import android.graphics.SurfaceTexture
import android.view.Surface
import futures.ResultCallback

class ReleaseCallback(private val surface: Surface, private val texture: SurfaceTexture, private val kind: Int) : ResultCallback<Any?> {
    override fun onSuccess(result: Any?) {
        surface.release()
        texture.release()
    }

    override fun onFailure(exception: Throwable) {
        throw IllegalStateException("Future should never fail. Did it get completed by GC?", exception)
    }
}
