/*
 * Each invoke builds a new map state: kind 0 gives a camera position state, any other kind a
 * marker state.
 */
package app.ui.compose2

import com.google.maps.android.compose.MarkerState as DefaultState
import com.google.maps.android.compose.CameraPositionState

private class CameraStateFactory(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> CameraPositionState()
        else -> DefaultState()
    }
}
