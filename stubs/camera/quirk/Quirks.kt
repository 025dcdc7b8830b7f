// Stand-in: camera.quirk.* are CameraX camera2's device quirks (androidx.camera.camera2.internal.compat.quirk, not served); the stand-in lists no affected models.
package camera.quirk

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.camera.core.impl.Quirk

class LegacyHardwareQuirk(val characteristics: CameraCharacteristicsCompat) : Quirk
class LegacyStreamConfigQuirk : Quirk
class LowEndDeviceQuirk : Quirk
class SamsungFrontCameraQuirk : Quirk
class LegacyCaptureQuirk : Quirk
class LegacyPreviewQuirk : Quirk
class LegacySurfaceQuirk : Quirk

class AffectedDeviceQuirk : Quirk {
    companion object { @JvmField val DEVICES: Set<String> = emptySet() }
}

class BackCameraModelQuirk : Quirk {
    companion object { @JvmField val MODELS: Set<String> = emptySet() }
}

class BackCameraDeviceQuirk : Quirk {
    companion object { @JvmField val MODELS: Set<String> = emptySet() }
}

class BackCameraPrefixQuirk : Quirk {
    companion object { @JvmField val MODEL_PREFIXES: List<String> = emptyList() }
}

class ListedModelQuirk : Quirk {
    companion object {
        @JvmField val FRONT_CAMERA_MODELS: Set<String> = emptySet()
        @JvmField val MODELS: Set<String> = emptySet()
    }
}

class BackCameraLowercaseModelQuirk : Quirk {
    companion object { @JvmField val MODELS: Set<String> = emptySet() }
}

class FrontCameraModelQuirk : Quirk {
    companion object { @JvmField val MODELS: Set<String> = emptySet() }
}
