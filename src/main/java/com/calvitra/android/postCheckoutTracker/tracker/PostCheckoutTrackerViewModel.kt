package com.calvitra.android.postCheckoutTracker.tracker

import analytics.Analytics

import android.content.Context

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import config.RemoteConfig

import documents.DocumentStore

import flows.combine

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

import model.Document

import sources.TravelerSource

import state.PostCheckoutTrackerUiState
import state.TrackerUiStateBlock

import store.AppStore

import tracking.EventTracker

import travelers.PackageStatusBlock
import travelers.TrackerDataTransform
import travelers.TravelerRepository

class PostCheckoutTrackerViewModel(
    savedStateHandle: SavedStateHandle,
    val provider: AppStore,
    val repository: TravelerRepository,
    val tracker: EventTracker,
    val documentStore: DocumentStore,
    val travelerSource: TravelerSource,
    val analytics: Analytics,
    val remoteConfig: RemoteConfig,
    val context: Context,
) : ViewModel() {
    /**
     * Missing argument fails construction with IllegalArgumentException; coTravelerId, by
     * contrast, may be null.
     */
    val visaApplicationId = savedStateHandle.get<String>("visa_application_id")
        ?: throw IllegalArgumentException("visa_application_id argument is required")
    val coTravelerId = savedStateHandle.get<String>("co_traveler_id")

    var selectedDocument: Document? = null

    val refreshing = MutableStateFlow(false)

    // Key made of the document key, the selected traveler id and the traveler's passport number.
    fun documentKey(document: Document): String {
        val loaded = uiState.value.selectedTraveler
        return "${document.getKey()}_${loaded?.travelerId}_${loaded?.traveler?.passportNumber}"
    }

    /**
     * Must stay below visaApplicationId and refreshing: property initializers run in order, and
     * this block reads both.
     */
    val uiState: StateFlow<PostCheckoutTrackerUiState> = run {
        val travelers = repository.travelersFlow(visaApplicationId)
        val documents = provider.documentsFlow()
        val document = provider.documentFlow()
        val status = provider.statusFlow()
        val configuration = travelerSource.visaFlow(visaApplicationId)

        val packageStatus = flow(PackageStatusBlock(repository.packageStatusFlow(), null))

        // refreshing is one of the inputs, so setting it produces a new state.
        val coreData = combine(
            travelers, documents, document, status, configuration, refreshing,
            TrackerDataTransform(packageStatus, visaApplicationId, 0)
        )

        flow(TrackerUiStateBlock(coreData, null, this))
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000),
                initialValue = PostCheckoutTrackerUiState(
                    null, emptyList(), null, null, null, null, true, null, null, null, false, false, null,
                    false, null
                )
            )
    }
}
