package app.ixtarel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewModelScope
import com.calvitra.android.application.ixtaRel.IxtaRelCountryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.window.collectCoTravelerRequirements

@Composable
internal fun SaveSelection(viewModel: IxtaRelCountryViewModel) {
    LaunchedEffect(viewModel) { saveSelection(viewModel) }
}

/** The save behind SaveSelection and IxtaRelCountryViewModel.onConfirmClick. */
internal suspend fun saveSelection(viewModel: IxtaRelCountryViewModel) {
    run {
        viewModel.isSavingState.value = true
        val nationalityCodes = viewModel.selectedCountriesState.value.map { it.alpha2Code }.toSet()
        // With codes, one child application is made per country; with none, an empty set goes
        // straight to the store.
        if (nationalityCodes.isNotEmpty()) {
            viewModel.visaProcessRepository.collectCoTravelerRequirements(viewModel.applicationId, nationalityCodes)
        } else {
            viewModel.visaProcessRepository.applicationStore.update(viewModel.applicationId, emptySet())
        }
        val displayed = viewModel.countriesState.value.map { it.country.alpha2Code }
        val selected = viewModel.selectedCountriesState.value.map { it.alpha2Code }
        // "Selected Country" is logged whenever at least one country is chosen.
        val decision = if (selected.isNotEmpty()) "Selected Country" else "Skipped"
        viewModel.postHogTrackerV2.trackEvent(
            "b2c_decision_on_multi_country",
            mapOf(
                "countriesDisplayed" to displayed,
                "countriesSelected" to selected,
                "decision" to decision
            )
        )
        // The refresh reloads the country list in viewModelScope and is not awaited. The flag
        // clears and the event fires before it finishes, and it outlives this effect.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            CountryListLoader(viewModel, null)(this)
        }
        viewModel.isSavingState.value = false
        viewModel.eventFlow.emit(true)
    }
}
