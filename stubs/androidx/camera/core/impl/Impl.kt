// Stand-in for androidx.camera:camera-core's impl types (not served): config options, quirks, surfaces.
package androidx.camera.core.impl

class Config {
    class Option<T> internal constructor(val id: String)
}

class MutableOptionsBundle {
    private val options = LinkedHashMap<Config.Option<*>, Any?>()
    fun <T> insertOption(option: Config.Option<T>, value: T) { options[option] = value }
    fun retrieveOption(option: Config.Option<*>): Any? = options[option]
}

object ImageCaptureConfig {
    @JvmField
    val OPTION_FLASH_MODE = Config.Option<Int>("camerax.core.imageCapture.flashMode")
}

interface Quirk

class Quirks(private val quirks: List<Quirk>) {
    fun <T : Quirk> get(cls: Class<T>): T? = quirks.firstOrNull { cls.isInstance(it) }?.let { cls.cast(it) }
    fun contains(cls: Class<out Quirk>) = quirks.any { cls.isInstance(it) }
}

abstract class DeferrableSurface {
    class SurfaceClosedException(message: String, val deferrableSurface: DeferrableSurface?) : Exception(message)
}

interface CameraInfoInternal

/** A camera's state as observers see it: [observers] maps each observer to its wrapper. */
class StateObservable {
    @Volatile var value: Any? = null
    @JvmField val observers = HashMap<Any?, Any?>()
}

interface CameraInternal {
    fun getCameraInfoInternal(): CameraInfoInternal
    fun getCameraState(): StateObservable
}
