/*
 * Suspend lambda that moves a map camera to a given location at zoom 16 in one step and never
 * suspends. invoke clones it through create, runs invokeSuspend and returns Unit.
 */
package app.ui.compose

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope
import app.util3.AppHelpers
import kotlin.coroutines.Continuation
import ej.i_2 as SuspendLambda

class MoveCameraToLatLng(
  continuation: Continuation<Unit>?,
  val location: LatLng,
  val cameraState: CameraPositionState
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

  /**
   * Copies location and camera state into a fresh instance bound to the new completion.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = MoveCameraToLatLng(completion as Continuation<Unit>, location, cameraState)

  override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
    (create(p1, p2) as MoveCameraToLatLng).invokeSuspend(Unit)
    return Unit
  }

  override fun invokeSuspend(result: Result<Any?>): Any? {
    AppHelpers.throwIfFailure(result)
    // Assigning position replaces the camera at once, and the zoom is always 16 whatever the
    // current zoom is.
    cameraState.position = CameraPosition.fromLatLngZoom(location, 16.0f)
	return Unit
  }
}
