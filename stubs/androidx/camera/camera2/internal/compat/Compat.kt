// Stand-in for androidx.camera:camera-camera2's compat types (not served).
package androidx.camera.camera2.internal.compat

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics

class CameraAccessExceptionCompat(cause: Throwable) : Exception(cause) {
    val reason: Int get() = (cause as? CameraAccessException)?.reason ?: 10001
}

class CameraCharacteristicsCompat(private val characteristics: CameraCharacteristics) {
    fun <T> get(key: CameraCharacteristics.Key<T>): T? = characteristics.get(key)

    /** The camera's stream configurations. */
    val streamConfigurationMapCompat: android.hardware.camera2.params.StreamConfigurationMap?
        get() = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
}
