// Stand-in: quirks.SizeQuirk is CameraX camera2's SupportedRepeatingSurfaceSize workaround and its RepeatingStreamConstraintForVideoRecordingQuirk (CameraX, not served).
package quirks

import android.util.Size

class SizeQuirk {
    val activeQuirk: RepeatingStreamConstraint? = QuirkRegistry.instance.get(RepeatingStreamConstraint::class.java)

    class RepeatingStreamConstraint : DeviceQuirk

    companion object {
        @JvmField val minimumSize = Size(320, 240)

        @JvmField val areaComparator = Comparator<Size> { a, b ->
            java.lang.Long.signum(a.width.toLong() * a.height - b.width.toLong() * b.height)
        }
    }
}
