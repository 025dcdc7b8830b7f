// Stand-in: camerasession is CameraX's SessionConfig, DeferrableSurface, ImageReaderProxy and OutputConfig (CameraX, not served).
package camerasession

import android.util.Size
import camera.ColorRange
import camera2.RepeatingConfig
import camera2.SessionErrorListener
import com.google.common.util.concurrent.ListenableFuture
import androidx.concurrent.futures.ResolvableFuture

/** DeferrableSurface: its termination future completes once it is closed. */
abstract class SessionSurface {
    val terminationFuture: ListenableFuture<Void?> = ResolvableFuture.create()

    fun close() {
        (terminationFuture as ResolvableFuture<Void?>).set(null)
    }
}

/** ImageReaderProxy's size limit. */
interface ImageSource {
    fun maxImages(): Int
}

class OutputConfig(val surface: SessionSurface, val sharedSurfaces: List<*>, val physicalCameraId: String?, val surfaceGroupId: Int, val dynamicRange: ColorRange)

class SessionConfig(val templateType: Int, val resolution: Size, val outputs: List<OutputConfig>, val errorListeners: List<SessionErrorListener>)

class CaptureConfigBuilder {
    @JvmField var templateType: Int = -1
}

class SessionConfigBuilder(val resolution: Size) {
    val captureBuilder = CaptureConfigBuilder()
    val errorListeners = ArrayList<SessionErrorListener>()
    private val outputs = ArrayList<OutputConfig>()

    fun addSurface(surface: SessionSurface, range: ColorRange) {
        outputs.add(OutputConfig(surface, emptyList<Any?>(), null, -1, range))
    }

    fun build(): SessionConfig = SessionConfig(captureBuilder.templateType, resolution, ArrayList(outputs), ArrayList(errorListeners))

    companion object {
        @JvmStatic
        fun createFrom(config: RepeatingConfig, resolution: Size): SessionConfigBuilder = SessionConfigBuilder(resolution)
    }
}
