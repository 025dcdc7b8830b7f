/*
 * Holds the citizenship picker's state. It starts with no query, no selection and an empty list,
 * then fills the list on the IO dispatcher with one CountryStat per Country enum value. Screen
 * events update the state flow: a search launches a filter action and stores the query, a
 * selection stores the country, and the empty-filter event raises the back flag. Navigation-origin
 * flags are read once from the saved-state handle.
 */
package com.calvitra.android.ui.visa_application.country_selection.citizenship

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.visa.CitizenshipCountryState
import app.checkout.models.SettingsStore
import dagger.hilt.android.lifecycle.HiltViewModel
import app.analytics3.StateRepository as ApiRequestBuilder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import app.checkout.models.Country
import kotlinx.coroutines.launch
import app.core.CountryRepository as CitizenshipRepository

/**
 * ViewModel for the Citizenship Country Selection screen.
 * Manages UI state and state-related logic for selecting a Citizenship country.
 */
@HiltViewModel
class CitizenshipCountryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val citizenshipRepository: CitizenshipRepository,
    private val apiRequestBuilder: ApiRequestBuilder,
    calvitraPreference: SettingsStore
) : ViewModel() {

    val preferences: SettingsStore = calvitraPreference
    val countryRepository: CitizenshipRepository get() = citizenshipRepository

    /**
     * Missing keys default to false, so a navigation without arguments counts as coming from
     * neither screen.
     */
    val  isFromHomeScreen = savedStateHandle.get<Boolean>("is_from_home_screen") ?: (false)
    val  isFromSettingsScreen = savedStateHandle.get<Boolean>("is_from_settings_screen") ?: (false)

    init {
        // Read but not passed into the state
        savedStateHandle.get<String>("destination_country_code")
    }

    /**
     * Initializers and init blocks run top to bottom. _state is therefore declared before the init
     * that calls loadCountries, so the coroutine never sees it unset.
     */
    private val _state =  MutableStateFlow(CitizenshipCountryState(null, emptyList(), null, false))
    val state: StateFlow<CitizenshipCountryState> = _state
    val uiState: MutableStateFlow<CitizenshipCountryState> get() = _state
    @JvmField var countries = mutableListOf<app.analytics.CountryStat>()
    init {
        loadCountries()
    }

    /** A search filters the list, a pick selects the country, and back raises the back flag. */
    fun handleEvent(event: app.visa.CitizenshipCountryEvent) {
        when (event) {
            is app.visa.SearchQueryEvent -> {
                @Suppress("UNCHECKED_CAST")
                viewModelScope.launch(Dispatchers.IO, block = app.visa.FilterCountriesAction(this, event.query, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                _state.update { it.copy(searchQuery = event.query) }
            }
            is app.visa.CountrySelectedEvent -> _state.update { it.copy(selectedCountry = event.country) }
            is app.visa.EmptyCountryFilter -> _state.update { it.copy(isBackClick = true) }
        }
    }

    private fun loadCountries() {
        viewModelScope.launch(Dispatchers.IO) {
            // chooseExperiment is called once per country, so each CountryStat gets its own
            // result. The field is replaced before the same list is published to the state.
            countries = Country.values().map { app.analytics.CountryStat(it, ApiRequestBuilder.chooseExperiment()) }.toMutableList()
            _state.update { it.copy(countries = countries) }
        }
    }
}
