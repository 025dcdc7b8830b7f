/*
 * Suspends collecting the address review flow, handing each latest value to an
 * AddressEventCollector that wraps onDone.
 */
package app.address2

import com.calvitra.android.forex.ui.address.AddressViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun AddressCollector(viewModel: AddressViewModel, onDone: () -> Unit) {
    viewModel.addressReviewFlow.collectLatest(AddressEventCollector(onDone))
}
