/*
 * Builds the post-checkout tracker state for one visa application. It combines the stored
 * applications, the user's profile and a refreshing flag into a single PostCheckoutTrackerUiState.
 * That state holds the traveler list, the selected traveler, the ETA in hours, loading and
 * insurance flags, and any re-application. Navigation arguments fix the application id and can
 * pick a co-traveler. documentKey reads the current state value, so its result depends on which
 * traveler is selected at the moment it is called.
 */
package com.calvitra.android.postCheckoutTracker.tracker

import android.content.Context

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.config5.ConfigHolder as RemoteConfig

import storage.DocumentStorage as DocumentStore

import kotlinx.coroutines.flow.combine
import app.checkout.models.SuccessResult
import app.checkout2.Traveler
import app.model.Passport
import app.model.VisaStatus

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

import app.model.RequestedDocument as Document

import app.coroutine.support.ApplicationRepository as TravelerSource

import app.checkout2.CheckoutTrackerState as PostCheckoutTrackerUiState

import app.core.CountryRepository as AppStore

import app.input.TaggedHandler as EventTracker

import app.data.sync.VisaApplicationRepository as TravelerRepository

class PostCheckoutTrackerViewModel(
    savedStateHandle: SavedStateHandle,
    val provider: AppStore,
    val repository: TravelerRepository,
    val tracker: EventTracker,
    val documentStore: DocumentStore,
    val travelerSource: TravelerSource,
    val remoteConfig: RemoteConfig,
    val context: Context,
) : ViewModel() {
    /**
     * A missing argument fails construction with IllegalArgumentException instead of producing an
     * empty screen.
     */
    val visaApplicationId = savedStateHandle.get<String>("visa_application_id")
        ?: throw IllegalArgumentException("visa_application_id argument is required")
    /**
     * When this is null, the signed-in user is selected.
     */
    val coTravelerId = savedStateHandle.get<String>("co_traveler_id")

    var selectedDocument: Document? = null

    /**
     * Must be declared before uiState, because uiState's initializer reads it. Setting it to true
     * marks the state as loading without waiting for new data.
     */
    val refreshing = MutableStateFlow(false)

    // Key made of the document key, the selected traveler id and the traveler's passport number.
    fun documentKey(document: Document): String {
        val loaded = uiState.value.selectedTraveler
        return "${document.key}_${loaded?.travelerId}_${loaded?.passport?.passportNumber}"
    }

    val uiState: StateFlow<PostCheckoutTrackerUiState> = run {
        // The uid is read once at construction and reused for every emission.
        val uid = tracker.getCurrentUid()
        combine(provider.observeApplications(), provider.observeProfile(), refreshing) { applications, profile, isRefreshing ->
            val application = applications.find { it.applicationId == visaApplicationId }
            // Any profile result other than SuccessResult leaves the passport null. The user's
            // name then becomes an empty string.
            val passport = (profile as? SuccessResult<*>)?.data as Passport?
            // The signed-in user comes first, then the co-travelers kept inside the application.
            val travelers = listOfNotNull(application?.let {
                // The user's entry exists only when the application is found.
                Traveler(true, uid, passport?.getFullName().orEmpty(), passport, null, null, it.photo, it.postCheckout, it.trackers, it.packet.firstOrNull())
            }) + application?.coTravelersInfo.orEmpty().map {
                Traveler(false, it.travelerId, it.name.orEmpty(), null, null, null, it.photo, it.postCheckout, it.trackers, it.application?.firstOrNull())
            }
            // A rejected application may have been applied for again; the new one names it in rejectionApplicationRefId.
            val reApplied = applications.find { it.rejectionApplicationRefId == visaApplicationId }
            val rejected = application?.status == VisaStatus.REJECTED
            PostCheckoutTrackerUiState(
                application?.travel, travelers, application?.visaRequirement?.processDetails,
                application?.etaInSeconds?.let { ((it - System.currentTimeMillis() / 1000) / 3600).toInt() },
                application?.destinationCountry, application?.receipt, application == null || isRefreshing,
                travelers.find { it.travelerId == (coTravelerId ?: uid) } ?: travelers.firstOrNull(),
                application?.originCountry, null, application?.isAfcPurpose() == true,
                rejected && application?.rejectedInsuranceType != null, reApplied,
                rejected && reApplied == null && application?.travelInsurance != null, application,
            )
        }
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
