/*
 * Defaults for confirming a location: a callback that does nothing and a fresh camera state per
 * call.
 */
package address

import com.google.maps.android.compose.CameraPositionState

object ConfirmLocationFactory {
    val ADDRESS: () -> Unit = { }
    val MAP_STATE: () -> CameraPositionState = { CameraPositionState() }
}
