/*
 * A zero-argument function whose kind picks what it does, mostly writing a fixed or toggled value
 * into a shared MutableState.
 */
package app.quameria.select

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

class StateSetterLambda(
    private val kind: Int,
    @JvmField val state: MutableState<Any?>,
) : Function0<Any?> {
    /**
     * Setter branches return Unit; only kinds 2 and 14 return a value.
     */
    override operator fun invoke(): Any? = when (kind) {
        1, 3, 5, 6, 7, 8, 9, 12, 19, 20, 22, 23, 25, 26 -> { state.value = false }
        2 -> state?.value as List<*>?
        4 -> { state.value = if ((state.value as Int) == 1) 0 else 1 }
        // Kind 14 builds a camera state centred on the stored LatLng at zoom 16.
        14 -> {
            val pos = CameraPositionState()
            pos.position = CameraPosition.fromLatLngZoom(state.value as LatLng, 16.0f)
            pos
        }
        10, 11, 13, 15, 16, 17, 24, 27, 28 -> { state.value = true }
        // The cast throws if the state does not hold a Boolean.
        0, 18, 21 -> { state.value = !(state.value as Boolean) }
        else -> { state.value = false }
    }
}
