/*
 * Hands events.h a handler that maps each pickup address event to a callback: select-location
 * events call onNavigateToLocation, finish events call onFinish, and error events are consumed
 * with no action. The function is suspend, so it has to be started from a coroutine.
 */
package app.ui.compose2

import Ik.h
import com.calvitra.android.application.valraRo.ValraRoAddressViewModel

suspend fun PickupAddressCollector(
    viewModel: ValraRoAddressViewModel,
    onNavigateToLocation: () -> Unit,
    onFinish: () -> Unit
) {
    viewModel.events.h { event ->
        when (event) {
            is ValraRoAddressViewModel.PickupAddressEvent.NavigateToSelectLocation -> {
                onNavigateToLocation()
            }
            is ValraRoAddressViewModel.PickupAddressEvent.Finish -> {
                onFinish()
            }
            is ValraRoAddressViewModel.PickupAddressEvent.ShowError -> Unit
        }
    }
}
