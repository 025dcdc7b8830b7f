/*
 * Collects the view model's event flow and hands each event, with the completion callback, to an
 * address flow collector.
 */
package address

import com.calvitra.android.forex.ui.address.AddressViewModel
import kotlinx.coroutines.flow.collectLatest

class CollectAddressUpdates(
    private val viewModel: AddressViewModel,
    private val onDone: () -> Unit
) {

    suspend operator fun invoke() {
        // collectLatest cancels handling of an event still in progress when a newer one arrives,
        // and this call suspends while the flow stays active.
        viewModel.eventFlow.collectLatest(AddressFlowCollector(onDone))
    }
}
