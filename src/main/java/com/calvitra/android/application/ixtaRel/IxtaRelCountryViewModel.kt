/*
 * Backs a screen where the traveller picks several countries for an application. A loader started
 * at creation fills the country list, taps toggle countries in a set, and confirming saves the
 * selection through saveSelection. Six MutableStateFlows hold the pieces of the screen and are
 * merged into uiState, and eventFlow carries one-off events to the screen.
 */
package com.calvitra.android.application.ixtaRel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.UserAnalytics
import app.config2.IndexedCombinedFlow
import app.core.CountryRepository
import app.ixtarel.CollectFlowJob
import app.ixtarel.CountryListLoader
import app.ixtarel.IxtaRelDefaults
import app.ixtarel.saveSelection
import app.checkout.models.Country
import app.model.IxtaRelCountry
import app.url.UrlConstants
import app.visa.flow.PreferencesStore
import app.window.VisaProcessRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.URLDecoder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class IxtaRelCountryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val countryRepository: CountryRepository,
    val visaProcessRepository: VisaProcessRepository,
    val postHogTrackerV2: UserAnalytics,
    val applSharedPrefs: PreferencesStore
) : ViewModel() {

    /**
     * The id arrives URL-encoded, and checkNotNull throws IllegalStateException if the argument is
     * missing.
     */
    val applicationId: String = URLDecoder.decode(
        checkNotNull(savedStateHandle.get<String>("applicationId")),
        UrlConstants.ENCODING
    )

    val countriesState = MutableStateFlow(emptyList<IxtaRelCountry>())
    /**
     * A set, so each country can be in the selection at most once.
     */
    val selectedCountriesState = MutableStateFlow(emptySet<Country>())
    val isLoadingState = MutableStateFlow(false)
    val errorState = MutableStateFlow<Any?>(null)
    val isSavingState = MutableStateFlow(false)
    val isReadyState = MutableStateFlow(false)
    /**
     * Has no replay, so events emitted while nothing collects are dropped.
     */
    val eventFlow = MutableSharedFlow<Any>()

    init {
        // The country list starts loading as soon as the view model exists, off the main thread.
        viewModelScope.launch(Dispatchers.Default, block = CountryListLoader(this, null))
    }

    /**
     * Any of the six sources changing rebuilds the UI state; IxtaRelDefaults.Initial shows until
     * the first emission, and upstream survives 5 seconds without collectors.
     */
    val uiState = flow(
        CollectFlowJob(
            IndexedCombinedFlow(
                arrayOf<Flow<*>>(
                    countriesState,
                    selectedCountriesState,
                    isSavingState,
                    isReadyState,
                    isLoadingState,
                    errorState
                ),
                4
            ),
            null
        )
    )
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L),
            IxtaRelDefaults.Initial)

    /** Tapping a country adds it to the selection, tapping it again takes it out. */
    fun onCountrySelected(country: Country) {
        // The toggle relies on Country equality. Example: with {A} selected, tapping B gives {A,
        // B}, and tapping A then gives {B}.
        selectedCountriesState.value = selectedCountriesState.value.let { if (country in it) it - country else it + country }
    }

    fun onConfirmClick() {
        // Runs on viewModelScope with its default dispatcher, and the save is cancelled if the
        // view model is cleared first.
        viewModelScope.launch { saveSelection(this@IxtaRelCountryViewModel) }
    }
}
