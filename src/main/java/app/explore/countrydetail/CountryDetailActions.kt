/*
 * Picks which flow feeds the collector by index: 0 relays preference changes through a visa status
 * loader, 1 stores the country code and forwards a pin code country flow, and any other index
 * emits a country flow keyed by destination and residence.
 */
package app.explore.countrydetail

import app.checkout.models.Country
import app.visa.VisaStatusLoader
import com.calvitra.android.explore.ui.detail.CountryDetailViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

suspend fun CountryDetailActions(
    index: Int,
    productState: Any?,
    value: CountryDetailViewModel,
    collector: FlowCollector<Any?>,
) {
    // productState must match the branch, a String for 0 and a Country otherwise, or the cast
    // throws ClassCastException.
    when (index) {
        0 -> {
            val country = productState as String
            // transformLatest cancels the running transform whenever a new distinct preference
            // value arrives.
            collector.emitAll(
                value.calvitraPreference.observe()
                    .distinctUntilChanged()
                    .transformLatest(VisaStatusLoader(null, value, country, 3)),
            )
        }

        1 -> {
            val state = productState as Country
            value.apply {
                countryCode = state.alpha2Code
                pinCodeStore.createCountryFlow(null, state.alpha2Code, destinationCountryCode, isCalvitraBlack)
                    .collect(CountryDetailFlowCollector(collector, this, 1))
            }
        }

        else -> {
            val state = productState as Country
            value.apply {
                collector.emitAll(
                    appEventLogger.createCountryFlow(
                        countryCode = destinationCountryCode,
                        residenceCode = state.alpha2Code,
                    )
                )
            }
        }
    }
}
