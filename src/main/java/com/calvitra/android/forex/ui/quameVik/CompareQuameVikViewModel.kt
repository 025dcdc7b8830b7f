/*
 * Compares competition rates: it reads two ids from the route and loads rates through
 * loadCompetitionRates on the IO dispatcher. Three flows are then mapped to a loading, failed or
 * success screen state. retry clears the failure flag and starts a new load.
 */
package com.calvitra.android.forex.ui.quameVik

import kotlinx.coroutines.flow.combine
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.quamevik.loadCompetitionRates
import app.quamevik.CompareQuameVikScreen
import app.quamevik.CompareRatesState as DefaultScreenState
import app.quamevik.CompareRatesSuccess
import dagger.hilt.android.lifecycle.HiltViewModel
import app.compose3.ComposeHelpers
import app.forex.CompetitionRate
import repositories.ForexRepository as MultiHolder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class CompareQuameVikViewModel @Inject constructor(
    val multiHolder: MultiHolder,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val firstCardId: String
    val secondCardId: String
    val firstLoadingState: MutableStateFlow<Boolean>
    val secondLoadingState: MutableStateFlow<Boolean>
    val ratesState: MutableStateFlow<List<Any>>
    val uiState: StateFlow<DefaultScreenState>

    init {
        val route = ComposeHelpers.decodeRoute(savedStateHandle, CompareQuameVikScreen::class)
        firstCardId = route.cardId
        // Takes the route's currencyCode field, not a card id.
        secondCardId = route.currencyCode
        firstLoadingState = MutableStateFlow(false)
        secondLoadingState = MutableStateFlow(false)
        ratesState = MutableStateFlow(emptyList())
        // All three flows are created above, so they exist before the launched loader can run.
        retry()
        // The second flag marks a failed load.
        val combined = combine(firstLoadingState, secondLoadingState, ratesState) { loading, failed, rates ->
            when {
                loading -> DefaultScreenState.Loading
                failed -> DefaultScreenState.Failed
                else -> CompareRatesSuccess(rates.map { CompetitionRate.from(it as forex.model.CompetitionRate) })
            }
        }
        uiState = combined.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            DefaultScreenState.initial,
        )
    }

    fun retry() {
        // Clears the failure flag before relaunching so the state leaves Failed. Each call starts
        // a new loader coroutine.
        secondLoadingState.value = false
        viewModelScope.launch(Dispatchers.IO) { loadCompetitionRates(this@CompareQuameVikViewModel) }
    }
}
