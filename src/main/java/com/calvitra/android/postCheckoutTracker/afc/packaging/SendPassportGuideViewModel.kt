package com.calvitra.android.postCheckoutTracker.afc.packaging

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import application.VisaApplicationRepository

import guide.GuideStateTransform
import guide.SendPassportGuideUiState

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

import store.AppStore

import trip.TripDataSource
import trip.TripStatusBlock

class SendPassportGuideViewModel(
    savedStateHandle: SavedStateHandle,
    repository: VisaApplicationRepository,
    store: AppStore,
    dataSource: TripDataSource
) : ViewModel() {

    /**
     * A missing "visa_application_id" argument makes checkNotNull throw IllegalStateException when
     * the view model is built.
     */
    val state: StateFlow<SendPassportGuideUiState> = repository
        .applicationFlow(checkNotNull(savedStateHandle.get<String>("visa_application_id")))
        .run {
            // combine emits only after all three flows have emitted once; until then subscribers
            // see the initial state.
            combine(
                this,
                store.statusFlow(),
                flow(TripStatusBlock(dataSource, null)),
                GuideStateTransform(this@SendPassportGuideViewModel, null, 0)
            )
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = SendPassportGuideUiState(null, null, false)
        )
}
