/*
 * Loads the regions of the user's country into uiState and keeps a filterable list of every
 * Country in a second flow, state. The init block fetches on the IO dispatcher and turns a failed
 * lookup into an empty list. It then clears isLoading and sets the options and the saved state
 * code in one update. searchCountries writes only to state, so it does not change what the
 * fragment reads from uiState.
 */
package com.calvitra.android.ui.visa_application.country_selection.residence

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checkout.models.SettingsStore
import app.core.CountryRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.analytics3.StateRepository
import app.model.State as StateData
import app.analytics.CountryStat
import app.checkout.models.Country
import app.visa.residence.SaveCountryCoroutine

// The states (regions) of the given country; a failed lookup is a failure.
private fun StateRepository.getActiveStates(countryCode: String) = runCatching { getStatesByRegion(countryCode) }

/**
 * Forwards to Result.fold, so both branches must return the same type R.
 */
private inline fun <T, R> Result<T>.useCaseFold(onSuccess: (T) -> R, onError: (Throwable) -> R): R = fold(onSuccess, onError)

class ResidenceCountryViewModel(
    private val repository: StateRepository,
    val calvitraPreference: SettingsStore,
    val preferences: CountryRepository,
) : ViewModel() {
    private val stateFlow = MutableStateFlow(ResidenceCountryState(null, emptyList(), null, false))
    val uiState = stateFlow

    private var countries = arrayListOf<StateData>()

    /** The residence country list: the search, the countries shown and the one picked. */
    val state = MutableStateFlow(app.visa.residence.ResidenceCountryState(null, emptyList(), null, false))
    // Holds one entry per Country value, each built with its own call to
    // StateRepository.chooseExperiment() when the view model is created.
    private val allCountries = Country.values().map { CountryStat(it, StateRepository.chooseExperiment()) }

    /** Shows the countries whose name starts with [query], ignoring case; a blank query shows them all. */
    fun searchCountries(query: String) {
        // For the query "un", both "United Kingdom" and "united states" match, because startsWith
        // is called with ignoreCase true.
        val shown = if (query.isBlank()) allCountries else allCountries.filter { it.country.countryName.startsWith(query, true) }
        state.update { it.copy(countries = shown) }
    }

    suspend fun saveCountry(country: CountryStat) = SaveCountryCoroutine(this, country)
    init {
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.getActiveStates(preferences.getUserCountryCode())
            // A failed lookup drops its error and leaves an empty list, so the screen still stops
            // loading but offers no options.
            countries = response.useCaseFold(
                onSuccess = { it },
                onError = {
                    listOf()
                },
            ).toMutableList() as ArrayList<StateData>
            stateFlow.update {
                it.copy(
                    isLoading = false,
                    countryOptions = countries,
                    selectedCountry = preferences.locationInfo()?.stateCode,
                )
            }
        }
    }
}
