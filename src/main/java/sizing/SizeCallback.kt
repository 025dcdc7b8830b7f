package sizing

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot

/** Layout callback of the scan frame (kind 8): reports the frame's bounds in the root as a Rect. */
class SizeCallback(val kind: Int, private val onBounds: (Any?) -> Unit) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) = onBounds(coordinates.boundsInRoot())
}
