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
import common.CommonUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import flows.combineAllStates
import flows.combineStates
import java.net.URLDecoder
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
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

/**
 * Holds the state for picking an AFC pickup address and date for one application. It merges stored
 * application data with local edits.
 */
@HiltViewModel
class ValraRoAddressViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    countryRepository: CountryRepository,
    private val pickupRepository: VisaApplicationRepository,
    private val locationRepository: StateRepository,
    private val pinCodeRepository: Geocoder2,
    private val tripRepository: CountryRepository,
    private val postHogTrackerV2: UserAnalytics,
    private val locationHelper: TravelInsuranceRepository,
    private val locationProvider: AfcShippingRepository,
    private val pinCodeStateHandler: @JvmSuppressWildcards EtaInfoManager

) : ViewModel() {

    /**
     * The applicationId argument is required, and checkNotNull throws if it is absent. It arrives
     * URL-encoded.
     */
    private val applicationId: String = URLDecoder.decode(
        checkNotNull(savedStateHandle.get<String>("applicationId")),
        CommonUtils.ENCODING
    )

    private val addressState = MutableStateFlow(PickupAddress())

    private val locationModeState = MutableStateFlow(LocationType.MANUAL_LOCATION)

    private val defaultLocation = MutableStateFlow<LatLng?>(null)

    private val selectedLocation = MutableStateFlow<LatLng?>(null)

    private val selectedDateState = MutableStateFlow<PickupDate?>(null)

    private val isSubmitting = MutableStateFlow(false)

    private val isEnabled = MutableStateFlow(true)

    private val eventSink = MutableSharedFlow<PickupAddressUIEvent>()

    val uiState: StateFlow<ValraRoAddressUiState>

    init {
        val application =
            countryRepository.observeAddress(applicationId)

        // Three cases, in order. If the stored address reports isDifferent(), it wins. Otherwise a
        // geocoded local address is used as is. Otherwise the local draft is filled from the
        // chosen location and the stored country and pin code.
        val address =
            combineStates(
                countryRepository.observeAddress(applicationId),
                addressState,
                selectedLocation,
                defaultLocation
            ).map { (app, addr, selected, default) ->

                if (app.address?.isDifferent() == true) {
                    app.address
                } else if (addr.isGeocodedAddress()) {
                    addr
                } else {
                    // A location the user selected takes precedence over the default location.
                    addr.copy(
                        location = selected ?: default,
                        country = app.citizenship,
                        pinCode = app.address?.pinCode,
                        afterCheckout = true,
                        isAddressConfirmed = app.address?.isAddressConfirmed == true
                    )
                }
            }.flowOn(Dispatchers.c)

        // Any upstream change rebuilds the draft and requests pickup dates again. The upstream
        // stays active for 5 seconds after the last subscriber leaves.
        uiState = combineAllStates(
            application,
            addressState,
            locationModeState,
            defaultLocation,
            selectedLocation,
            selectedDateState,
            isSubmitting,
            address,
            isEnabled
        ).transform { (app, addr, mode, default, selected, pickupDate, submitting, pendingGeocode, enabled) ->

            val draft = ValraRoAddressUiState(
                valraRoAddress = addr,
                locationType = mode,
                location = selected,
                selectedPickupDate = pickupDate,
                destCountry = app.destCountry,
            )

            // Dates cannot be requested without a destination country. Until then a loading state
            // is shown, with tomorrow as the earliest date and no upper bound.
            if (draft.destCountry == null) {

                emit(
                    ValraRoAddressUiState(
                        isPickupDateLoading = true,
                        fromPickupDate = LocalDate.now().plusDays(1),
                        toPickupDate = LocalDate.MAX,
                        locationType = null
                    )
                )

            } else {

                // Any result other than Success keeps the loading flag set. A Success with null
                // data shows an empty list.
                emitAll(
                    getPickupDates(draft)
                        .map { result ->

                            when (result) {

                                is Result.Success -> draft.copy(
                                    pickupDates = result.data ?: emptyList()
                                )

                                else -> draft.copy(isPickupDateLoading = true)
                            }
                        }
                )
            }
        }.flowOn(Dispatchers.c)
            .stateIn(
                viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = ValraRoAddressUiState(
                    locationType = LocationType.MANUAL_LOCATION,
                    fromPickupDate = LocalDate.now().plusDays(1),
                    toPickupDate = LocalDate.MAX,
                    isPickupDateLoading = true

                )

            )
    }

    /**
     * Only called after destCountry has been checked for null, which is what makes the !! hold.
     */
    private fun getPickupDates(uiState: ValraRoAddressUiState) =
        pickupRepository.observeValraRoDates(
            applicationId = applicationId,
            country = uiState.destCountry!!
        )

    // Latest pickup date: the departure date, but no later than eight days from today.
    fun getMaxPickupDate(application: VisaApplication?): LocalDate {

        val departureDate = application?.travel?.departureDate

        var date = if (departureDate != null) {
            AppUtils.parseLocalDate(departureDate, "dd MMM, yyyy")
        } else {
            // With no departure date, travel sets no limit, so the eight-day cap alone applies.
            LocalDate.MAX
        }

        // For example, a departure 20 days out gives today plus 8 days. A departure 3 days out
        // keeps today plus 3 days.
        val maxPickupDate = LocalDate.now().plusDays(8)

        if (date.isAfter(maxPickupDate)) {
            date = maxPickupDate
        }

        return date
    }

    suspend fun savePickupAddress() {

        // Snapshots the current values once. The saved address uses the selected location, or the
        // default one if none was selected.
        val pickupAddress = addressState.value
        val selected = selectedLocation.value
        val default = defaultLocation.value

        val location = selected ?: default

        val address = pickupAddress.copy(
            location = location
        )

        // The pin code is passed on before the address is saved.
        pinCodeStateHandler.updateLocation(pickupAddress.pinCode)

        tripRepository.saveValraRoAddress(AddressMapper.toRemoteModel(address))

        postHogTrackerV2.trackEvent(
            "b2c_afc_pickup_address_added",
            mapOf("pincode" to pickupAddress.pinCode)
        )
    }

    suspend fun savePickupDate() {

        // Nothing is saved when no date has been chosen.
        val data = selectedDateState.value ?: return

        pickupRepository.setPickupSlot(
            applicationId = applicationId,
            date = data.date
        )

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

        // Returns silently if there is no pin code, or if the destination country is not yet
        // known.
        val pin = addressState.value.pinCode ?: return
        val country = uiState.value.destCountry ?: return

        viewModelScope.launch(Dispatchers.c) {
            getLocationDetailFromPinCode(
                country,
                pin
            )
        }
    }

    fun toggleLocationMode() {

        // Current-location mode triggers reverse geocoding. Any other mode geocodes the typed
        // address.
        val mode = locationModeState.value

        when {

            mode.isCurrentLocation() ->
                viewModelScope.launch(Dispatchers.c) {
                    getReverseGeocodeLocation()
                }

            !locationModeState.value.isCurrentLocation() ->
                viewModelScope.launch(Dispatchers.c) {
                    getGeoCodedAfcAddressDetail()
                }
        }
    }

    fun onUpdateLiveLocation(location: LatLng) {
        defaultLocation.value = location
    }

    fun onUpdateLocation(location: LatLng) {
        selectedLocation.value = location
    }

    fun setValraRoAddress(address: PickupAddress) {
        addressState.value = address
    }

    fun setLocationMode(locationType: LocationType) {

        // Switching to current location drops any previously picked map point, so the default
        // location applies.
        if (locationType.isCurrentLocation()) {

            postHogTrackerV2.logEventToSegment(
                "b2c_afc_pickup_from_map_selected"
            )

            selectedLocation.value = null
        }

        locationModeState.value = locationType
    }
}
