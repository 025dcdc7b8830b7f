/*
 * Moves the map camera to the pin at zoom 16 whenever the pin value changes; a null pin leaves the
 * camera where it is.
 */
package visa.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.core.StateHolder
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

@Composable
internal fun CameraPinEffect(cameraPositionState: CameraPositionState, pin: StateHolder<LatLng?>) {
    // Keying on pin.value restarts the effect only for a new pin, so recompositions with the same
    // pin do not recentre the camera.
    LaunchedEffect(pin.value) {
        pin.value?.let { cameraPositionState.position = CameraPosition.fromLatLngZoom(it, 16f) }
    }
}
