/*
 * Backs the pickup address screen. Separate state flows hold the draft address, the device and
 * user-selected map points, the location mode, the chosen pickup date and two progress flags.
 * These are combined with the stored application and address into one ValraRoAddressUiState. The
 * applicationId read from saved state keys every repository call. verifyPinCode reports its
 * outcome through events. toggleLocationMode either fills city, state and pin code from the map
 * point or moves the map point to the typed address. savePickupAddress and savePickupDate are
 * suspend functions that persist the draft and the chosen slot and log analytics.
 */
package com.calvitra.android.application.valraRo

import valraro.ui.ValraRoAddressUiState
import valraro.ui.LocationType
import valraro.ui.isCurrentLocation
import analytics.UserAnalytics
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.PickupAddress
import app.model.PickupDate
import com.calvitra.android.data.model.AddressMapper
import com.calvitra.android.domain.model.VisaApplication
import com.google.android.gms.maps.model.LatLng
import constants.Constants as CommonUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import flows.combineStates as combineAllStates
import flows.combineStates
import flows.combinePair
import java.net.URLDecoder
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import app.core.CountryRepository
import app.chatsdk.EtaInfoManager
import app.chatsdk.Geocoder2
import app.chatsdk.TravelInsuranceRepository
import app.afc.AfcShippingRepository
import app.analytics3.StateRepository
import app.checkout.models.AppUtils
import app.data.sync.VisaApplicationRepository

@HiltViewModel
class ValraRoAddressViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    countryRepository: CountryRepository,
    private val pickupRepository: VisaApplicationRepository,
    private val locationRepository: StateRepository,
    val pinCodeRepository: Geocoder2,
    private val tripRepository: CountryRepository,
    private val postHogTrackerV2: UserAnalytics,
    val locationHelper: TravelInsuranceRepository,
    private val locationProvider: AfcShippingRepository,
    private val pinCodeStateHandler: @JvmSuppressWildcards EtaInfoManager

) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException when the saved state has no applicationId. The
     * value is URL-decoded before use.
     */
    val applicationId: String = URLDecoder.decode(
        checkNotNull(savedStateHandle.get<String>("applicationId")),
        CommonUtils.ENCODING
    )

    /**
     * A draft equal to PickupAddress() counts as "not edited", and the address flow then shows the
     * stored address instead.
     */
    val addressState = MutableStateFlow(PickupAddress())

    private val locationModeState = MutableStateFlow(LocationType.MANUAL_LOCATION)

    val defaultLocation = MutableStateFlow<LatLng?>(null)

    val selectedLocation = MutableStateFlow<LatLng?>(null)

    val selectedDateState = MutableStateFlow<PickupDate?>(null)

    val isSubmitting = MutableStateFlow(false)

    /**
     * Set true while pickup dates are being fetched and false once they arrive. The ui state
     * exposes it as isPickupDateLoading, and its initial value is true.
     */
    val isEnabled = MutableStateFlow(true)

    private val eventSink = MutableSharedFlow<PickupAddressEvent>()

    /** One event per pin code check; an event sent while nobody collects is dropped. */
    val events: SharedFlow<PickupAddressEvent> get() = eventSink

    sealed interface PickupAddressEvent {
        object NavigateToSelectLocation : PickupAddressEvent
        object Finish : PickupAddressEvent
        object ShowError : PickupAddressEvent
    }

    val uiState: StateFlow<ValraRoAddressUiState>

    init {
        val application = countryRepository.observeApplication(applicationId)

        // Until the user edits the draft, the address saved with the user is shown. The point the
        // user selected takes precedence over the device location.
        val address =
            combineStates(
                countryRepository.observeAddress(applicationId),
                addressState,
                selectedLocation,
                defaultLocation
            ).map { (stored, addr, selected, default) ->
                val draft = if (addr == PickupAddress()) stored ?: addr else addr
                // Example: with a stored point P, device point D and no selection, the shown
                // latLng is D. Once the user picks S, it is S. Only with neither selected nor
                // device point does P remain.
                draft.copy(latLng = selected ?: default ?: draft.latLng)
            }.flowOn(Dispatchers.IO)

        // The dates API needs both countries, a pin code and coordinates; without any of them the
        // local list up to the latest pickup date is offered. isEnabled is set while dates load.
        val pickupDates = combinePair(application, address).transform { (app, addr) ->
            isEnabled.value = true
            val destinationCode = app?.destinationCountry?.alpha2Code
            val originCode = app?.originCountry?.alpha2Code
            val pinCode = addr.pinCode
            val location = addr.latLng
            // The upper bound is recomputed per emission from the departure date.
            val toDate = getMaxPickupDate(app)
            val dates = if (app == null || destinationCode == null || originCode == null || pinCode == null || location == null) {
                AfcShippingRepository.buildDateList(toDate)
            } else {
                locationProvider.fetchPickupDates(applicationId, app.isCalvitraBlackPurpose(), originCode, destinationCode, toDate, pinCode, location.latitude, location.longitude)
            }
            // The flag is cleared before emitting, so the state built from these dates no longer
            // shows loading.
            isEnabled.value = false
            emit(dates)
        }

        // Any upstream change rebuilds the state. The upstream stays active for 5 seconds after
        // the last subscriber leaves.
        uiState = combineAllStates(
            application,
            address,
            locationModeState,
            defaultLocation,
            selectedLocation,
            selectedDateState,
            isSubmitting,
            pickupDates,
            isEnabled
        ).map { (app, addr, mode, default, selected, pickupDate, submitting, dates, loading) ->
            // Without an origin country there are no states to pick from.
            val originCode = app?.originCountry?.alpha2Code
            // States are looked up again on every rebuild. The earliest pickup date is always
            // tomorrow.
            ValraRoAddressUiState(
                valraRoAddress = addr,
                states = if (originCode != null) locationRepository.getStatesByRegion(originCode) else emptyList(),
                locationType = mode,
                location = selected ?: default,
                fromPickupDate = LocalDate.now().plusDays(1),
                toPickupDate = getMaxPickupDate(app),
                selectedPickupDate = pickupDate,
                destCountry = app?.destinationCountry,
                isCheckingJurisdiction = submitting,
                pickupDates = dates.map { it.date },
                isPickupDateLoading = loading,
                originCountry = app?.originCountry,
            )
        }.flowOn(Dispatchers.IO)
            .stateIn(
                viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = ValraRoAddressUiState(
                    PickupAddress(), emptyList(), LocationType.MANUAL_LOCATION, null,
                    LocalDate.now().plusDays(1), LocalDate.MAX, null, null, false, emptyList(), true, null
                )

            )
    }

    // Latest pickup date: the departure date, but no later than eight days from today.
    fun getMaxPickupDate(application: VisaApplication?): LocalDate {

        val departureDate = application?.travel?.departureDate

        var date = if (departureDate != null) {
            // The departure date is stored as text in the "dd MMM, yyyy" pattern.
            AppUtils.parseLocalDate(departureDate, "dd MMM, yyyy")
        } else {
            LocalDate.MAX
        }

        val maxPickupDate = LocalDate.now().plusDays(8)

        if (date.isAfter(maxPickupDate)) {
            date = maxPickupDate
        }

        return date
    }

    suspend fun savePickupAddress() {

        // The draft is read directly rather than the combined address flow. If the user never
        // edited it, the stored address shown on screen is not what gets saved.
        val pickupAddress = addressState.value
        val selected = selectedLocation.value
        val default = defaultLocation.value

        // The user-selected point wins over the device point. With neither, the saved latLng is
        // null, replacing the draft's own.
        val location = selected ?: default

        val address = pickupAddress.copy(
            latLng = location
        )

        pinCodeStateHandler.updateLocation(pickupAddress.pinCode)

        tripRepository.saveValraRoAddress(AddressMapper.toRemoteModel(address))

        postHogTrackerV2.trackEvent(
            "b2c_afc_pickup_address_added",
            mapOf("pincode" to pickupAddress.pinCode)
        )
    }

    suspend fun savePickupDate() {

        // With no date chosen, nothing is saved and no analytics event is sent.
        val data = selectedDateState.value ?: return

        pickupRepository.setPickupSlot(
            applicationId = applicationId,
            date = data.date
        )

        // The analytics value uses the dd-MM-yyyy pattern, unlike the pattern used to parse
        // departure dates.
        postHogTrackerV2.trackEvent(
            "b2c_afc_pickup_date_selected",
            mapOf(
                "pickupDateSelected" to AppUtils.formatLocalDate(
                    "dd-MM-yyyy",
                    date = data.date
                )
            )
        )
    }

    fun verifyPinCode() {

        // Returns without any event when there is no pin code, or the ui state has no destination
        // country yet, for instance before the application has loaded.
        val pin = addressState.value.pinCode ?: return
        val country = uiState.value.destCountry ?: return

        // A pin code the AFC serves moves on to picking the location; any other shows an error.
        viewModelScope.launch(Dispatchers.IO) {
            // isSubmitting reaches the screen as isCheckingJurisdiction while the lookup runs.
            isSubmitting.value = true
            val found = locationHelper.getAfcCountryInfo(pin, country.alpha2Code)?.afcInfo != null
            // emit suspends until current collectors have taken the event.
            eventSink.emit(if (found) PickupAddressEvent.NavigateToSelectLocation else PickupAddressEvent.ShowError)
            val map = mapOf("pincode" to pin, "afcCountryCode" to country.alpha2Code)
            postHogTrackerV2.trackEvent(if (found) "b2c_funnel_afc_detail_found" else "b2c_funnel_afc_detail_not_found", map)
            isSubmitting.value = false
        }
    }

    fun toggleLocationMode() {

        val mode = locationModeState.value

        // The two conditions are complementary, so exactly one branch launches.
        when {

            mode.isCurrentLocation ->
                viewModelScope.launch(Dispatchers.IO) {
                    // A failed lookup clears city, state and pin code.
                    val location = selectedLocation.value ?: defaultLocation.value ?: return@launch
                    val response = pinCodeRepository.reverseGeocode(location.latitude, location.longitude)
                    addressState.value = addressState.value.copy(
                        city = response?.city,
                        state = uiState.value.states.find { it.stateCode == response?.stateCode },
                        pinCode = response?.postalCode
                    )
                }

            !locationModeState.value.isCurrentLocation ->
                viewModelScope.launch(Dispatchers.IO) {
                    // The selected point moves only when the typed address gives both coordinates.
                    val typed = addressState.value
                    // The query joins address1, address2, city, state name and pin code with
                    // commas. The state part and its comma are left out when the draft has no
                    // state name.
                    val response = pinCodeRepository.getLocationFromAddress("${typed.address1}, ${typed.address2}, ${typed.city}, ${typed.state?.stateName?.let { "$it, " } ?: ""}${typed.pinCode}")
                    val latitude = response?.latitude
                    val longitude = response?.longitude
                    if (latitude != null && longitude != null) selectedLocation.value = LatLng(latitude, longitude)
                }
        }
    }

    fun onUpdateLiveLocation(location: LatLng) {
        // Changing the device point also changes the address flow, which refetches pickup dates.
        defaultLocation.value = location
    }

    fun onUpdateLocation(location: LatLng) {
        selectedLocation.value = location
    }

    fun setValraRoAddress(address: PickupAddress) {
        // Replaces the whole draft; setting it back to an empty PickupAddress() shows the stored
        // address again.
        addressState.value = address
    }

    fun setLocationMode(locationType: LocationType) {

        if (locationType.isCurrentLocation) {

            postHogTrackerV2.logEventToSegment(
                "b2c_afc_pickup_from_map_selected"
            )

            // Picking current location drops any user-selected point, so the device point is used
            // again.
            selectedLocation.value = null
        }

        // The mode is stored only after the selection is cleared, so the state never shows
        // current-location mode with the old selected point.
        locationModeState.value = locationType
    }
}
