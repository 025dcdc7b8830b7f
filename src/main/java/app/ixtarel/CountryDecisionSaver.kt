package app.ixtarel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewModelScope
import com.calvitra.android.application.ixtaRel.IxtaRelCountryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
internal fun SaveSelection(viewModel: IxtaRelCountryViewModel) {
    LaunchedEffect(viewModel) {
        viewModel.isSavingState.value = true
        val nationalityCodes = viewModel.selectedCountriesState.value.map { it.alpha2Code }.toSet()
        // With codes, the repository handles the save; with none, an empty set goes straight to
        // the store API.
        if (nationalityCodes.isNotEmpty()) {
            viewModel.repository.fetchNationalityCode(viewModel.applicationId, nationalityCodes)
        } else {
            viewModel.savedStateHandle.applicationStore.api.save(viewModel.applicationId, emptySet())
        }
        val displayed = viewModel.countriesState.value.map { it.country.alpha2Code }
        val selected = viewModel.selectedCountriesState.value.map { it.alpha2Code }
        // "Selected Country" is logged only when more than one country is chosen.
        val decision = if (selected.size > 1) "Selected Country" else "Skipped"
        viewModel.postHogTrackerV2.trackEvent(
            "b2c_decision_on_multi_country",
            mapOf(
                "countriesDisplayed" to displayed,
                "countriesSelected" to selected,
                "decision" to decision
            )
        )
        // The refresh runs in viewModelScope and is not awaited. The flag clears and the event
        // fires before it finishes, and it outlives this effect.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.refreshApplications()
        }
        viewModel.isSavingState.value = false
        viewModel.eventFlow.emit(true)
    }
}
