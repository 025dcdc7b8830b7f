package app.afc.address

import app.analytics3.StateRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Collects the upstream flow, mapping every value into the receiving collector.
fun CountryListCollector(
    upstream: Flow<Any?>,
    countryRepository: StateRepository
): suspend FlowCollector<Any?>.() -> Unit = {
    upstream.collect(CountryListMapper(this, countryRepository, 0))
}
