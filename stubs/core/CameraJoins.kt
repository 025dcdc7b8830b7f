// Join: core.SurfaceProvider and core.SurfaceRequest are CameraX's Preview.SurfaceProvider and SurfaceRequest; IndexedRunnable is DefaultSurfaceProcessor's hand-over of an output surface (CameraX, not served)
package core

import androidx.camera.core.SurfaceOutput
import androidx.camera.core.processing.DefaultSurfaceProcessor

typealias SurfaceProvider = androidx.camera.core.Preview.SurfaceProvider
typealias SurfaceRequest = androidx.camera.core.SurfaceRequest

class IndexedRunnable(private val processor: Any?, private val output: Any?, private val kind: Int) : Runnable {
    override fun run() = (processor as DefaultSurfaceProcessor).onOutputSurface(output as SurfaceOutput)
}
