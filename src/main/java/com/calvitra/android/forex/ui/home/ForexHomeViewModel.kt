/*
 * Loads the forex card for one application and exposes it as ForexHomeUiState. retry runs
 * ForexHomeLoader on the IO dispatcher, and the loader's results land in three mutable flows that
 * are combined into uiState. Kotlin runs initializers in declaration order, so the first load is
 * launched before uiState is assigned.
 */
package com.calvitra.android.forex.ui.home

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.bank.model.ForexCard
import app.ui.ForexHomeLoader
import app.ui.ForexHomeScreen
import forexhome.ForexHomeUiState
import repositories.ForexRepository as MultiHolder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.compose3.ComposeHelpers

@HiltViewModel
class ForexHomeViewModel @Inject constructor(
    val multiHolder: MultiHolder,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val applicationId: String = ComposeHelpers.decodeRoute(savedStateHandle, ForexHomeScreen::class).applicationId

    val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val refreshState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val errorState: MutableStateFlow<Any?> = MutableStateFlow(null)

    init {
        retry()
    }

    /**
     * Each call launches a fresh loader and resets none of the flags itself.
     */
    fun retry() {
        viewModelScope.launch(Dispatchers.IO) { ForexHomeLoader(this@ForexHomeViewModel) }
    }

    val uiState: StateFlow<ForexHomeUiState>

    init {
        // The loader leaves the card in errorState and raises refreshState when loading failed.
        val combined = combine(loadingState, refreshState, errorState) { loading, failed, card ->
            when {
                loading -> ForexHomeUiState.Loading
                card is ForexCard -> ForexHomeUiState.Success(card)
                failed -> ForexHomeUiState.Error
                else -> ForexHomeUiState.Loading
            }
        }
        uiState = combined.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            ForexHomeUiState.initial,
        )
    }
}
