package com.calvitra.android.forex.ui.quameVik

import Ik.k_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.quamevik.CompareQuameVikLoader
import app.quamevik.CompareQuameVikScreen
import app.quamevik.DefaultScreenState
import app.quamevik.StateCollector
import dagger.hilt.android.lifecycle.HiltViewModel
import flowutil.FlowCombiner
import app.multi.MultiHolder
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
        // Not wrapped in try/catch: a missing or undecodable route makes construction fail.
        val route = ComposeHelpers.decodeRoute(savedStateHandle, CompareQuameVikScreen::class)
        firstCardId = route.cardId
        // The second id is taken from the route's currencyCode field.
        secondCardId = route.currencyCode
        firstLoadingState = MutableStateFlow(false)
        secondLoadingState = MutableStateFlow(false)
        ratesState = MutableStateFlow(emptyList())
        // Loading starts at construction, whether or not anything collects uiState.
        viewModelScope.launch(Dispatchers.IO, block = CompareQuameVikLoader(this, null))
        val combined = FlowCombiner.combineLatest(firstLoadingState, secondLoadingState, ratesState)
        val collector = StateCollector(combined, null)
        // Keeps the combination alive for 5 s after the last collector leaves.
        // DefaultScreenState.initial is shown until the first value arrives.
        uiState = k_2(collector, 2).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            DefaultScreenState.initial,
        )
    }
}
