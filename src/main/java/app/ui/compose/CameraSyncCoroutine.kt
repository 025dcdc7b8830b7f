/*
 * Snaps the marker onto the camera's current target, then collects a flow built from that target
 * with a 1000 argument, handing emissions to a CameraTargetCollector that reports the camera's
 * target as it is at emission time, skipping a target captured with a zero coordinate. invoke
 * clones the lambda through create and runs invokeSuspend, which does all the work in stage 0 and,
 * in stage 1, only checks the result it was resumed with.
 */
package app.ui.compose

import B0.*
import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MarkerState
import app.util3.AppHelpers
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import ej.i_2 as SuspendLambda
import Ik.collect

/**
 * Moves the marker to the current camera target, then reports the camera target
 * to the callback after a 1000 ms delay.
 */
class CameraSyncCoroutine(
  val cameraPositionState: CameraPositionState,
  val markerState: MutableState<MarkerState>,
  val onLocationChanged: Function1<LatLng, Unit>,
  continuation: Continuation<Unit>?) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

	/**
	 * Holds 0 before the first run and 1 once collection has started; any other value makes
	 * invokeSuspend throw.
	 */
	public var stage: Int = 0

  public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = CameraSyncCoroutine(cameraPositionState, markerState, onLocationChanged, completion as Continuation<Unit>)

  public override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? = (create(p1, p2) as CameraSyncCoroutine).invokeSuspend(Unit)

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    val suspended = COROUTINE_SUSPENDED
	when (stage) {
		0 -> {
			AppHelpers.throwIfFailure(result)
			val currentCameraPos: LatLng = cameraPositionState.position.target
			val marker = markerState.value
			marker.position = currentCameraPos
			val debounceFlow = Ik.p0_2.l(B0.e_2.e0(LatLngProvider(currentCameraPos, 0)), 1000L)
			val collector = CameraTargetCollector(currentCameraPos, onLocationChanged, cameraPositionState, 0)
			// Set before collecting, so that a resume after the collection suspends lands in stage
			// 1.
			stage = 1
			if (debounceFlow.collect(collector, this) == suspended) {
				return suspended
			}
			return Unit
		}
		1 -> {
			AppHelpers.throwIfFailure(result)
			return Unit
		}
		else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
	}
  }

}
