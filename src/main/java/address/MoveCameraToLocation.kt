/*
 * Centres the map camera on a fixed location at zoom 16 by replacing the camera position outright.
 */
package address

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

class MoveCameraToLocation(
    private val cameraState: CameraPositionState, private val location: LatLng
) {

    suspend operator fun invoke() {
        val cameraPosition = CameraPosition.fromLatLngZoom(location, 16f)
        // Assigning the position jumps the camera without animation, so nothing in this function
        // actually suspends.
        cameraState.position = cameraPosition
    }
}
