/*
 * Adapts each value from an upstream flow and forwards the result to a downstream collector. The
 * mode, fixed at construction, picks the branch on every emit. Values are cast without checks, so
 * mode 0 needs a Tuple6 and other modes need a list or null, or a ClassCastException is thrown.
 * StateRepository is asked for states only when an origin country code exists.
 */
package app.afc.address

import address.AddressUiState
import app.address.LocationSource as AddressFormState
import app.analytics.CountryStat
import app.analytics3.StateRepository
import app.checkout.models.Country
import app.model.PickupAddress
import app.data.visa.Tuple6
import com.calvitra.android.domain.model.VisaApplication
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector shared by two flows: mode 0 turns the combined address inputs into an
 * [AddressUiState]; any other mode turns a list of country codes into the matching
 * [CountryStat] items, or null when the list is missing or empty.
 */
class CountryListMapper(
    private val downstream: FlowCollector<Any?>,
    private val countryRepository: StateRepository,
    private val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val tuple = value as Tuple6<*, *, *, *, *, *>
                val visaApplication = tuple.first as VisaApplication?
                val selectedAddress = tuple.second as PickupAddress?
                val formState = tuple.third as AddressFormState?
                val currentLocation = tuple.fourth as LatLng?
                val pickedLocation = tuple.fifth as LatLng?
                val location = pickedLocation ?: currentLocation
                // The sixth element is cast to a non-null Boolean, so a null there throws instead
                // of defaulting.
                val isEditable = tuple.sixth as Boolean
                val destinationCountry = visaApplication?.destinationCountry
                val originCountry = visaApplication?.originCountry
                val code = visaApplication?.originCountry?.code
                // With no application or no origin code, states is an empty list and the
                // repository is not called.
                val states = if (code != null) countryRepository.getStatesByRegion(code) else emptyList()
                // The location sent is the picked one when set, else the current one; for example,
                // picked null and current set sends current.
                downstream.emit(
                    AddressUiState(
                        selectedAddress,
                        states,
                        formState,
                        location,
                        destinationCountry,
                        originCountry,
                        isEditable
                    )
                )
            }
            else -> {
                val codes = value as List<*>?
                if (!codes.isNullOrEmpty()) {
                    // The result keeps Country enum order, not the order of codes. Codes with no
                    // matching country are dropped. Duplicate codes add no duplicate items.
                    val items = Country.values()
                        .filter {
                            it != Country.AFGHANISTAN && it != Country.AMERICAN_SAMOA &&
                                it != Country.BOUVET_ISLAND && it != Country.PALESTINIAN_TERRITORY &&
                                it != Country.PITCAIRN && it != Country.REUNION
                        }
                        .map { CountryStat(it, StateRepository.chooseExperiment()) }
                        .filter { codes.contains(it.country.code) }
                    downstream.emit(items)
                } else {
                    // A null list and an empty list both emit null, so downstream cannot tell them
                    // apart.
                    downstream.emit(null)
                }
            }
        }
    }
}
