/*
 * Keeps a marker pinned to the map camera's centre and reports where the user settles the map. The
 * marker moves right away on each camera change, while the callback fires only after the camera
 * has been still for a second.
 */
package address

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MarkerState
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach

class TrackCameraMarker(
    private val cameraState: CameraPositionState,
    private val markerState: State<MarkerState>,
    private val onMove: (location: LatLng) -> Unit
) {

    suspend operator fun invoke() {
        // The marker starts at the current target; the flow below follows later camera moves.
        val target = cameraState.position.target
        markerState.value.position = target

        // snapshotFlow emits only when the target changes. onEach sits before debounce, so the
        // marker follows every move, but onMove gets only a target that stayed unchanged for 1000
        // ms. collect suspends until the caller's coroutine is cancelled.
        snapshotFlow { cameraState.position.target }
            .onEach { markerState.value.position = it }
            .debounce(1000).collect { latLng ->
            onMove(latLng)
        }

    }
}
