/*
 * Shows the itineraries uploaded for one application together with that application's destination
 * country. uiState combines the stored application record with the local uploadState list,
 * recomputing on each change to either. tripRepository and hotelRepository are public and
 * uploadState is a public mutable flow, so code outside the class can change the list.
 */
package com.calvitra.android.application.flightHotel.manual

import analytics.UserAnalytics
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.manual.itinerary.Itinerary
import encoding.UrlEncoding
import app.manual.itinerary.UploadItineraryUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import storage.DocumentStorage as ApplicationState
import app.input.TaggedHandler
import app.data.sync.VisaApplicationRepository
import java.net.URLDecoder

class UploadItineraryViewModel(
    savedStateHandle: SavedStateHandle,
    val tripRepository: VisaApplicationRepository,
    val hotelRepository: ApplicationState,
    userStore: TaggedHandler,
    private val postHogTracker: UserAnalytics
) : ViewModel() {
    val applicationId = URLDecoder.decode(
        checkNotNull(savedStateHandle.get<String>("applicationId")), UrlEncoding.encoding
    )

    /**
     * The !! throws NullPointerException when no user is signed in, failing construction.
     */
    val userId = userStore.getCurrentUid()!!
    /**
     * Starts empty; replacing the list is how the screen learns of new uploads.
     */
    val uploadState = MutableStateFlow<List<Itinerary>>(emptyList())

    /**
     * The state recomputes when either the application record or the upload list changes. combine
     * waits for both to emit once, so an empty UploadItineraryUiState shows until then.
     */
    val uiState = combine(
        this.tripRepository.applicationRef(applicationId),
        uploadState
    ) { application, itineraries -> UploadItineraryUiState(itineraries, application?.destinationCountry) }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        UploadItineraryUiState(emptyList(), null)
    )

}
