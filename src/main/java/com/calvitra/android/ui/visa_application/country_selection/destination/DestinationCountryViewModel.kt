/*
 * Holds the destination picker's state, which starts empty. On creation it fills the state on the
 * IO dispatcher with every Country enum value plus the residence country. The residence country is
 * the first value emitted by the settings store's userFlow, so the state update waits until that
 * flow emits.
 */
package com.calvitra.android.ui.visa_application.country_selection.destination

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checkout.models.Country
import app.checkout.models.SettingsStore
import dagger.hilt.android.lifecycle.HiltViewModel
import app.analytics3.StateRepository as ApiRequestBuilder
import app.passport.capture.DestinationCountryState
import com.calvitra.android.data.model.DestinationCountry
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for the Destination Country Selection screen.
 * Manages UI state and state-related logic for selecting a destination country.
 */
@HiltViewModel
class DestinationCountryViewModel @Inject constructor(
    private val apiRequestBuilder: ApiRequestBuilder,
    calvitraPreference: SettingsStore
) : ViewModel() {

    val preferences: SettingsStore = calvitraPreference

    private val _state = MutableStateFlow(DestinationCountryState(null, null, null, null, false))
    val state: StateFlow<DestinationCountryState> = _state
    val uiStateFlow: MutableStateFlow<DestinationCountryState> get() = _state
    val uiState: MutableStateFlow<DestinationCountryState> get() = _state
    var countries = mutableListOf<Country>()

    init {
        loadCountries()
    }

    private fun loadCountries() {
        viewModelScope.launch(Dispatchers.IO) {
            countries = Country.values().toMutableList()
            // first() suspends until userFlow emits, then stops collecting. If the flow completes
            // without emitting, it throws NoSuchElementException and the state keeps its empty
            // values. Both fields go in one update, so observers never see the list without the
            // residence country.
            _state.update { it.copy(residenceCountry = preferences.userFlow().first(), countries = countries) }
        }
    }


}
