/*
 * Moves the camera to the pin's current LatLng at a fixed zoom of 16, replacing the whole previous
 * camera position.
 */
package app.appointment.ui

import B0.*
import B0.e0_2
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

internal suspend fun CameraPinEffect(
    cameraState: CameraPositionState,
    pinState: e0_2<LatLng>,
) {
    cameraState.position = CameraPosition.fromLatLngZoom(pinState.value, 16f)
}
