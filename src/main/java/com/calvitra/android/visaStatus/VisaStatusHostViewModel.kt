/*
 * Holds the identifiers for one visa application's status flow, read from navigation arguments and
 * user preferences, together with application and document state kept as public vars. The init
 * block fixes the identifiers first and then launches three independent IO coroutines that receive
 * the ViewModel itself: flow tracking, profile collection and status loading. Nothing orders these
 * three, so they may complete in any order.
 */
package com.calvitra.android.visaStatus

import android.content.Context
import androidx.appcompat.widget.C1_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.sync.VisaApplicationRepository
import com.calvitra.android.domain.model.VisaApplication
import app.core.CountryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import app.model.RequestedDocument
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.input.TaggedHandler as InputPreferences
import app.coroutine.support.ApplicationRepository as ProfileRepository

@HiltViewModel
class VisaStatusHostViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ApplicationContext context: Context,
    val visaRepository: VisaApplicationRepository,
    val countryRepository: CountryRepository,
    val preferences: InputPreferences,
    val profileRepository: ProfileRepository,
    val resourceHelper: C1_2
) : ViewModel() {

    val visaApplicationId: String
    var travelerId: String
    val coTravelerId: String
    val isCoTravelerSelf: Boolean
    val defaultTravelerId: String
    var selectedDocumentId: String? = null
    var primaryApplication: VisaApplication? = null
    var secondaryApplication: VisaApplication? = null
    var currentDocument: RequestedDocument? = null

    /**
     * These read-through aliases always return the current value of the backing field, including
     * later reassignments of the vars.
     */
    val applicationId get() = visaApplicationId
    val userId get() = defaultTravelerId
    val visaApplication get() = primaryApplication
    val reviewApplication get() = secondaryApplication

    init {
        // A missing visa_application_id makes checkNotNull throw IllegalStateException, so the
        // ViewModel cannot be created without it.
        visaApplicationId = checkNotNull(savedStateHandle.get<String>("visa_application_id"))
        // Without a co_traveler_id argument, the current user id is used; the !! throws if
        // preferences return no user id.
        coTravelerId = savedStateHandle["co_traveler_id"] ?: preferences.getUserId()!!
        isCoTravelerSelf = preferences.isCurrentUser(coTravelerId)
        defaultTravelerId = preferences.getUserId()!!
        // travelerId starts equal to coTravelerId, but it is a var, so documentKey follows any
        // later reassignment.
        travelerId = coTravelerId

        viewModelScope.launch(Dispatchers.IO) {
            VisaStatusTracker.trackVisaStatusFlowReceived(this@VisaStatusHostViewModel)
        }
        viewModelScope.launch(Dispatchers.IO) {
            VisaStatusCalculator.getCollectedProfile(this@VisaStatusHostViewModel)
        }
        viewModelScope.launch(Dispatchers.IO) {
            VisaStatusCalculator.loadVisaStatus(this@VisaStatusHostViewModel)
        }
    }

    /**
     * For example, key "passport", travelerId "t1" and selectedDocumentId null give
     * "passport_t1_null".
     */
    fun documentKey(document: RequestedDocument): String =
        "${document.key}_${travelerId}_${selectedDocumentId}"
}
