/*
 * Backs the review screen. It decodes the traveler and application ids, reads eligibility once
 * from the session, and merges the application with three flows from `navigationHelper` into a
 * single `ReviewUiState.Data`. Submission is passed straight to the repository.
 */
package com.calvitra.android.application.review

import analytics.PostHogTracker
import androidx.appcompat.widget.C1_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import constants.Constants
import dagger.hilt.android.lifecycle.HiltViewModel
import data.IRepository
import java.net.URLDecoder
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import app.core.CountryRepository
import reviewstate.ReviewUiState
import session.UserSession
import util.ISharedPrefsRepository

@HiltViewModel
class ReviewViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    userSession: UserSession,
    val navigationHelper: C1_2,
    private val postHogTrackerV2: PostHogTracker,
    countryRepository: CountryRepository,
    private val repository: IRepository,
    val applSharedPrefs: ISharedPrefsRepository,
) : ViewModel() {

    val applicationId: String
    val travelerId: String
    val isEligible: Boolean

    init {
        val encodedTravelerId = savedStateHandle.get<String>("travelerId") ?: throw IllegalStateException("Required value was null.")
        travelerId = URLDecoder.decode(encodedTravelerId, Constants.ENCODING)
        val encodedApplicationId = savedStateHandle.get<String>("applicationId") ?: throw IllegalStateException("Required value was null.")
        applicationId = URLDecoder.decode(encodedApplicationId, Constants.ENCODING)
        // Evaluated once at creation, so later session changes do not update it.
        isEligible = userSession.isEligible(travelerId)
    }

    /**
     * Stays `Loading` until all four flows have emitted at least once. The 5000 ms stop timeout
     * keeps the upstream flows running for five seconds after the last collector leaves, so a
     * quick resubscribe reuses them.
     */
    val uiState: StateFlow<ReviewUiState> = combine(
        flow = countryRepository.getApplication(applicationId = applicationId),
        flow2 = navigationHelper.b(travelerId),
        flow3 = navigationHelper.c(travelerId),
        flow4 = navigationHelper.d(applicationId, travelerId),
    ) { application, events, answers, listState ->

        ReviewUiState.Data(
            application = application,
            applicationId = applicationId,
            travelerId = travelerId,
            navigationEvent = events,
            questionnaireAnswers = answers,
            travelerOverview = listState,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(stopTimeoutMillis = 5000),
        initialValue = ReviewUiState.Loading,
    )

    /**
     * Takes the id as a parameter instead of using the field. It suspends, so it must be called
     * from a coroutine.
     */
    suspend fun submitApplication(
        applicationId: String,
    ) = repository.submitApplication(applicationId)
}
