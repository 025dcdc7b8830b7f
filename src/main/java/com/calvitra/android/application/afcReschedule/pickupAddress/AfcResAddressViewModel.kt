/*
 * Holds the pickup-address step for one visa application, whose id must be in the saved state. The
 * typed address, location mode, current and picked coordinates and submitting flag are separate
 * state flows, and uiState combines them with the observed application through
 * CountryListCollector and the StateRepository. resolveLocation and submitAddress launch coroutine
 * blocks that receive this ViewModel, while clearAddress resets the typed address and picked
 * point.
 */
package com.calvitra.android.application.afcReschedule.pickupAddress

import app.core.CountryRepository
import app.chatsdk.Geocoder2
import app.afc.AfcShippingRepository
import app.analytics3.StateRepository
import app.config2.IndexedCombinedFlow
import app.model.PickupAddress
import valraro.ui.isCurrentLocation
import valraro.ui.LocationType

import com.google.android.gms.maps.model.LatLng

import app.afc.address.AddressSearchCoroutine
import address.AddressUiState
import app.afc.address.CountryListCollector
import address.ResolveCurrentLocation
import address.ResolveManualLocation

import Fk.Q_2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

/**
 * ViewModel for AFC Reschedule address screen.
 */
class AfcResAddressViewModel(
    savedStateHandle: SavedStateHandle,
    countryRepository: CountryRepository,
    stateRepository: StateRepository,
    val geocoder: Geocoder2,
    val repository: AfcShippingRepository
) : ViewModel() {

    /**
     * Throws IllegalStateException when the key is absent, so the ViewModel cannot be created
     * without an application id.
     */
    val visaApplicationId = savedStateHandle.get<String>("visa_application_id") ?: error("Required value was null.")

    val pickupAddress = MutableStateFlow(PickupAddress())
    private val locationType = MutableStateFlow(LocationType.MANUAL_LOCATION)
    val currentLatLng = MutableStateFlow<LatLng?>(null)
    val selectedLatLng = MutableStateFlow<LatLng?>(null)
    val submitting = MutableStateFlow(false)
    /**
     * With no replay, a value emitted while nothing collects is dropped, both here and in
     * navEvents.
     */
    val events = MutableSharedFlow<Any>()
    val navEvents = MutableSharedFlow<Any>()
    /** The address step's views of the location mode and of the point picked on the map. */
    val pickupLocationType: MutableStateFlow<LocationType> get() = locationType
    /**
     * Returns the selectedLatLng object itself, so writes through either name reach the same flow.
     */
    val selectedAddress: MutableStateFlow<LatLng?> get() = selectedLatLng
    /**
     * Subscribers first see an empty manual-mode state until the combined flow emits, and later
     * subscribers get the last stored value; upstream collection stops 5000 ms after the last
     * subscriber leaves.
     */
    val uiState: StateFlow<AddressUiState> = flow(
        CountryListCollector(
            IndexedCombinedFlow(
                arrayOf<Flow<*>>(
                    countryRepository.observeVisaApplication(visaApplicationId),
                    pickupAddress,
                    locationType,
                    currentLatLng,
                    selectedLatLng,
                    submitting,
                ),
                4
            ),
            null,
            stateRepository
        )
    ).flowOn(Q_2.c)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), AddressUiState(
            PickupAddress(),
            emptyList(),
            LocationType.MANUAL_LOCATION,
            null,
            null,
            null,
            false,
        ))

    /**
     * The choice follows the mode at call time: current-location mode runs ResolveCurrentLocation
     * and every other mode runs ResolveManualLocation, each in viewModelScope, so clearing the
     * ViewModel cancels it.
     */
    fun resolveLocation(){
        if(locationType.value.isCurrentLocation){
            viewModelScope.launch(Q_2.c, block = ResolveCurrentLocation(this))
        }
        else if(!locationType.value.isCurrentLocation){
            viewModelScope.launch(Q_2.c, block = ResolveManualLocation(this))
        }
    }

    /** Drops the typed address and the picked point. */
    fun clearAddress() {
        // Only the typed address and the picked point are reset; the location mode and the current
        // position stay as they were.
        pickupAddress.value = PickupAddress()
        selectedLatLng.value = null
    }

    fun submitAddress() {
        val current = pickupAddress.value
        // A point picked on the map wins over the current position, and with neither set latLng is
        // null.
        val latLng = selectedLatLng.value ?: currentLatLng.value
        // Invalid data returns before the flag is set, so nothing is launched and submitting stays
        // as it was.
        if (!current.isValidData()) return
        submitting.value = true
        viewModelScope.launch(Q_2.c, block = AddressSearchCoroutine(this, current, latLng))
    }
}

/** Sets the flow's value, as the address step's actions write it. */
fun <T> MutableStateFlow<T>.update(value: T) { this.value = value }
