/*
 * Builds the UI state for the send-passport guide screen. It reads the visa application id from
 * saved state, then merges that application's flow with the store's status flow and the frontend
 * config flow. PassportGuideLookup turns each merged triple into a SendPassportGuideUiState. The
 * result is exposed as a StateFlow tied to viewModelScope.
 */
package com.calvitra.android.postCheckoutTracker.afc.packaging

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.core.CountryRepository as VisaApplicationRepository

import app.compose.screen.PassportGuideLookup
import app.compose.screen.SendPassportGuideUiState

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

import app.core.CountryRepository as AppStore

import config.ConfigRepository as TripDataSource

class SendPassportGuideViewModel(
    savedStateHandle: SavedStateHandle,
    repository: VisaApplicationRepository,
    store: AppStore,
    dataSource: TripDataSource
) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException while the view model is being built if the
     * navigation arguments lack visa_application_id.
     */
    val state: StateFlow<SendPassportGuideUiState> = repository
        .applicationFlow(checkNotNull(savedStateHandle.get<String>("visa_application_id")))
        .run {
            // combine emits nothing until each of the three flows has emitted at least once. After
            // that, any change in one of them produces a new state.
            combine(
                this,
                store.statusFlow(),
                dataSource.frontendConfigFlow(),
            ) { application, address, config ->
                PassportGuideLookup(this@SendPassportGuideViewModel, 0)(application, address, config) as SendPassportGuideUiState
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = SendPassportGuideUiState(null, null, false)
        )
}
