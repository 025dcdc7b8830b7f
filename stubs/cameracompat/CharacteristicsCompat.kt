// Stand-in: cameracompat.CharacteristicsCompat is CameraX's CameraCharacteristicsCompat (CameraX, not served).
package cameracompat

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.StreamConfigurationMap
import android.util.Size

class CharacteristicsCompat(private val characteristics: CameraCharacteristics) {
    fun streamConfigMap(): StreamConfigMapCompat =
        StreamConfigMapCompat(characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP))
}

/** CameraX's StreamConfigurationMapCompat. */
class StreamConfigMapCompat(private val map: StreamConfigurationMap?) {
    fun outputSizes(format: Int): Array<Size>? = map?.getOutputSizes(format)
}
