package app.ui.compose

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for the delayed camera flow.
 * Passes the current camera target to the callback unless the location has a zero coordinate.
 */
class CameraTargetCollector(
  val location: LatLng,
  val onTargetChanged: Function1<LatLng, Unit>,
  val cameraPositionState: CameraPositionState,
  val kind: Int) : FlowCollector<Any?> {

  /**
   * The emitted value is ignored; the callback gets the camera's target at emission time, not
   * location.
   */
  override suspend fun emit(value: Any?) {
	if (kind == 0) {
	  // Points exactly on the equator or prime meridian are skipped as well.
	  if (location.latitude == 0.0 || location.longitude == 0.0) return
	  val currentCameraPos: LatLng = cameraPositionState.position.target
	  onTargetChanged.invoke(currentCameraPos)
	} else {
	  if (location.latitude == 0.0 || location.longitude == 0.0) return
	  val currentCameraPos: LatLng = cameraPositionState.position.target
	  onTargetChanged.invoke(currentCameraPos)
	}
  }
}
