// Stand-in: quirks.QuirkRegistry is CameraX's DeviceQuirks (CameraX, not served): the quirks that apply to this device
package quirks

interface DeviceQuirk

class QuirkRegistry(@JvmField val quirks: List<DeviceQuirk>) {
    fun <T : DeviceQuirk> get(type: Class<T>): T? = quirks.firstOrNull { type.isInstance(it) }?.let { type.cast(it) }

    companion object {
        // No CameraX device quirk is known for the device the app runs on here
        @JvmField
        val instance = QuirkRegistry(emptyList())
    }
}
