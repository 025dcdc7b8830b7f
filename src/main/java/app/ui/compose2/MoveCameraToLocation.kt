/*
 * Jumps the map camera straight to the given point at zoom level 16; a null location leaves the
 * current camera position unchanged.
 */
package app.ui.compose2

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

internal fun MoveCameraToLocation(location: LatLng?, cameraPositionState: CameraPositionState) {
    if (location != null) {
        cameraPositionState.position = CameraPosition.fromLatLngZoom(location, 16f)
    }
}
