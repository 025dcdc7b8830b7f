package app.afc.address

import address.AddressUiState
import app.analytics3.StateRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Collects the upstream flow, mapping every value into the receiving collector.
fun CountryListCollector(
    upstream: Flow<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    countryRepository: StateRepository
): suspend FlowCollector<AddressUiState>.() -> Unit = {
    @Suppress("UNCHECKED_CAST")
    upstream.collect(CountryListMapper(this as FlowCollector<Any?>, countryRepository, 0))
}
