package com.calvitra.android.forex.ui.home

import Ik.k_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import flowutil.FlowCombiner
import app.ui.CollectFlowLambda
import app.ui.ForexHomeLoader
import app.ui.ForexHomeScreen
import forexhome.ForexHomeUiState
import app.multi.MultiHolder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.compose3.ComposeHelpers

@HiltViewModel
class ForexHomeViewModel @Inject constructor(
    val multiHolder: MultiHolder,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Property initializers and init blocks run top to bottom, so the id and the state flows exist
     * before the loader is launched below.
     */
    val applicationId: String = ComposeHelpers.decodeRoute(savedStateHandle, ForexHomeScreen::class).applicationId

    val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val refreshState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val errorState: MutableStateFlow<Any?> = MutableStateFlow(null)

    init {
        viewModelScope.launch(Dispatchers.IO, block = ForexHomeLoader(this, null))
    }

    /**
     * Assigned in the second init block, which runs after the loader has already been launched.
     */
    val uiState: StateFlow<ForexHomeUiState>

    init {
        val combined = FlowCombiner.combineLatest(loadingState, refreshState, errorState)
        val collector = CollectFlowLambda(combined, null)
        // Keeps upstream alive for 5 s after the last collector leaves. ForexHomeUiState.initial
        // is shown until the first combined value.
        uiState = k_2(collector, 2).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            ForexHomeUiState.initial,
        )
    }
}
