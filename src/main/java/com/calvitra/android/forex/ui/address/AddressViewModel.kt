/*
 * Holds the add-address screen state. It reads the visa application id, plus an optional route
 * carrying a JSON address and a card id, from the saved state, and logs two init events. It then
 * combines a per-application country stream with five mutable flows into AddressUiState. The
 * public actions write to those flows; the ones that change the location mode also call
 * refreshLocationMode, which starts one of two IO coroutines depending on whether the mode counts
 * as device location. uiState starts as an empty state in manual mode.
 */
package com.calvitra.android.forex.ui.address

import Ik.k_2
import app.address.AddressFlowCollector
import app.address.AddressHostRoute
import app.address.AddressLatLngSuspend
import app.address.AddressLocationLookup
import app.address.AddressUiState
import app.address.LocationSource as DiscountTier
import app.bank.model.Address as AddressRecord
import app.analytics4.Analytics
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config2.IndexedCombinedFlow
import app.core.CountryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import repositories.ForexRepository as MultiHolder
import javax.inject.Inject
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import location.LocationModes
import app.compose3.ComposeHelpers
import app.chatsdk.Geocoder2
import app.analytics3.StateRepository
import analytics.AnalyticsTracker2
import kotlinx.coroutines.CoroutineScope

private fun AnalyticsTracker2.withDefaultParams(params: Map<String, String>) = buildParams(params)
private fun AnalyticsTracker2.track(event: String, params: LinkedHashMap<*, *>) = logEvent(event, params)
/**
 * The cast is unchecked, so the map's key and value types are not verified at runtime.
 */
@Suppress("UNCHECKED_CAST")
private fun Analytics.log(event: String, params: Map<*, *>) = track(event, params as Map<String, Any?>)

@HiltViewModel
class AddressViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    countryRepository: CountryRepository,
    val stateRepository: StateRepository,
    val geocoder: Geocoder2,
    val multiHolder: MultiHolder,
) : ViewModel() {
    // Never null after construction: init throws when neither the saved state nor the route
    // supplies an id.
    val visaApplicationId: String
    val cardId: String?
    val addressState: MutableStateFlow<AddressRecord?>
    val isLoadingState: MutableStateFlow<Boolean>
    val locationModeState: MutableStateFlow<DiscountTier>
    // Despite its name, onUpdateLiveLocation stores the device's LatLng here.
    val selectedAddressState: MutableStateFlow<Any?>
    // Despite its name, onUpdateLocation stores the pinned map LatLng here.
    val errorState: MutableStateFlow<Any?>
    // Created with no replay, so a collector that subscribes late misses events emitted before it.
    val eventFlow: MutableSharedFlow<Any>
    val uiState: StateFlow<AddressUiState>

    init {
        // The route is optional; the application id may also be passed directly.
        var route: AddressHostRoute? = null
        // Any decode failure is swallowed; route then stays null, and the id must come from the
        // "visa_application_id" key.
        try {
            route = ComposeHelpers.decodeRoute(savedStateHandle, AddressHostRoute::class)
        } catch (e: Exception) {
        }
        // The direct key wins over the route: with both present, the route's applicationId is
        // ignored.
        var applicationId = savedStateHandle.get<String>("visa_application_id")
        if (applicationId == null) {
            applicationId = if (route != null) route.applicationId else null
        }
        // checkNotNull throws IllegalStateException, failing view model creation.
        visaApplicationId = checkNotNull(applicationId)

        // The address travels through the route as JSON.
        val encodedAddress = route?.addressJson
        val address = if (encodedAddress != null) {
            // Malformed JSON throws a SerializationException that is not caught here, so
            // construction fails.
            Json.decodeFromString(AddressRecord.serializer(), encodedAddress)
        } else {
            null
        }
        cardId = route?.cardId
        addressState = MutableStateFlow(address)
        isLoadingState = MutableStateFlow(false)
        // The same initial mode is used in the stateIn default below, so the first emitted state
        // and the flow agree.
        val initialMode = DiscountTier.MANUAL_LOCATION
        locationModeState = MutableStateFlow(initialMode)
        selectedAddressState = MutableStateFlow(null)
        errorState = MutableStateFlow(null)
        eventFlow = MutableSharedFlow()

        // Two events are logged, each to both Analytics and the tracker, and only when a tracker
        // instance exists. With no card id the map is empty before defaults are added.
        val lorriraParams = buildEventParams(null)
        val lorriraTracker = AnalyticsTracker2.instance
        if (lorriraTracker != null) {
            val params = lorriraTracker.withDefaultParams(lorriraParams)
            Analytics.log("forex_on_lorrira_add_address_init", params)
            lorriraTracker.track("forex_on_lorrira_add_address_init", params)
        }
        val initParams = buildEventParams(null)
        val tracker = AnalyticsTracker2.instance
        if (tracker != null) {
            val params = tracker.withDefaultParams(initParams)
            Analytics.log("forex_add_address_init", params)
            tracker.track("forex_add_address_init", params)
        }

        // Keep this order: the doc comments below refer to the fifth and sixth values as the live
        // and pinned locations.
        val flows = arrayOf<Flow<*>>(
            countryRepository.observe(visaApplicationId),
            addressState,
            isLoadingState,
            locationModeState,
            selectedAddressState,
            errorState,
        )
        val combinedFlow = IndexedCombinedFlow(flows, 4)
        val collector = AddressFlowCollector(combinedFlow, this)
        // Each emission is cast to AddressUiState, so any other type from the collector throws.
        // WhileSubscribed(5000) keeps the upstream alive for 5 s after the last subscriber leaves.
        uiState = flow<Any?> { collector(this) }.map { it as AddressUiState }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            AddressUiState(false, null, null, null, emptyList(), initialMode, null),
        )
    }

    // Keys are added only for non-null values, in insertion order. Example: cardId "c1" and
    // address null give {card_id=c1}; both null give an empty map.
    fun buildEventParams(address: String?): LinkedHashMap<String, String> = LinkedHashMap<String, String>().also {
        cardId?.let { id -> it["card_id"] = id }
        address?.let { addr -> it["address"] = addr }
    }

    // The else-if is the negation of the first test, so exactly one branch runs. Each call
    // launches a new coroutine on the IO dispatcher.
    fun refreshLocationMode() {
        val locationModeState = this.locationModeState
        if (LocationModes.isDeviceLocation(locationModeState.value)) {
            @Suppress("UNCHECKED_CAST")
            viewModelScope.launch(Dispatchers.IO, block = AddressLatLngSuspend(this, null) as suspend CoroutineScope.() -> Unit)
        } else if (!LocationModes.isDeviceLocation(locationModeState.value)) {
            viewModelScope.launch(Dispatchers.IO) { AddressLocationLookup(this@AddressViewModel)(this) }
        }
    }

    /** Switches to the device's location and goes on to confirm it on the map. */
    fun useCurrentLocation(onConfirmLocation: () -> Unit) {
        locationModeState.value = DiscountTier.CURRENT_LOCATION
        refreshLocationMode()
        // Called right after launching, without waiting for the lookup to finish.
        onConfirmLocation()
    }

    /** Takes the address typed in the form and goes on to confirm its location on the map. */
    fun saveAddress(address: Any?, onConfirmLocation: () -> Unit) {
        // A null or non-AddressRecord argument throws here, before any state changes.
        addressState.value = address as AddressRecord
        locationModeState.value = DiscountTier.MANUAL_LOCATION
        refreshLocationMode()
        onConfirmLocation()
    }

    /** The map's device-location confirm: switches to the device's location. */
    fun onConfirmLiveLocation() {
        locationModeState.value = DiscountTier.CURRENT_LOCATION
        refreshLocationMode()
    }

    /** The typed address's confirm: switches to the manual location. */
    fun onConfirmManualLocation() {
        locationModeState.value = DiscountTier.MANUAL_LOCATION
        refreshLocationMode()
    }

    /** The device's position from the location updates (the fifth combined value, the current location). */
    fun onUpdateLiveLocation(location: LatLng) {
        selectedAddressState.value = location
    }

    /** The map centre the user placed the pin at (the sixth combined value, preferred over the current one). */
    fun onUpdateLocation(location: LatLng) {
        errorState.value = location
    }

    // Unlike saveAddress, this leaves the location mode alone and starts no lookup.
    fun setAddress(address: AddressRecord) {
        addressState.value = address
    }
}
