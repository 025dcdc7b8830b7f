// Join: velocity.PointerVelocity and VelocityTracking are androidx.compose.ui.input.pointer.util's VelocityTracker and VelocityTrackerKt (addPointerInputChange)
package velocity

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange

typealias PointerVelocity = VelocityTracker

object VelocityTracking {
    @JvmStatic fun addPointer(tracker: VelocityTracker, change: PointerInputChange) = tracker.addPointerInputChange(change)
}
