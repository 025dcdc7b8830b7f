/*
 * Decodes the application id from the navigation arguments and reads the signed-in user's id when
 * the object is built, then merges repository flows with three local state flows (loading,
 * selected traveller, error) into one uiState held in viewModelScope. selectTraveler and writes to
 * errorState change the screen by pushing into those local flows, so the state recomputes without
 * asking the repositories again. The init block runs once on the IO dispatcher and calls
 * onLoggedIn only when the first value of invitedApplicationsDao.b(userId) is null.
 */
package com.calvitra.android.application.coTraveler.add

import Ik.k_2
import analytics.UserAnalytics
import androidx.appcompat.widget.C1_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutine.support.ApplicationRepository
import application.TravelerFlowLambda
import app.navigation.AddCoTravelerUiState
import app.navigation.ObserveTravelerFlow
import app.core.CountryRepository
import encoding.UrlEncoding
import flows.FlowCombiner.combineAll
import app.belvoto.ui.IndexedFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.support.MessagingWrapper
import app.chatsdk.CoTravelersCollector
import app.chatsdk.TravelInsuranceRepository as PassportRepository
import app.visa.flow.PreferencesStore
import app.input.TaggedHandler
import java.net.URLDecoder

class AddCoTravelerViewModel(
    savedStateHandle: SavedStateHandle,
    val travelerRepository: ApplicationRepository,
    val postHogTracker: UserAnalytics,
    val appRepository: CountryRepository,
    private val applSharedPrefs: PreferencesStore,
    val travelerStore: MessagingWrapper,
    private val invitedApplicationsDao: C1_2,
    private val userStore: TaggedHandler,
    val itineraryRepository: CountryRepository,
    private val flightRepository: PassportRepository
) : ViewModel() {

    /**
     * The route argument is URL-decoded, so "a%2Fb" becomes "a/b"; checkNotNull throws
     * IllegalStateException when the argument is absent, so construction fails instead of querying
     * with a null id.
     */
    val applicationId = URLDecoder.decode(
        checkNotNull(savedStateHandle.get<String>("applicationId")), UrlEncoding.encoding
    )

    /** The step store under the name the step tracking reads it by. */
    val preferencesStore: PreferencesStore get() = applSharedPrefs

    private val isLoadingState = MutableStateFlow(false)
    /**
     * Has no replay, so a value emitted while nothing collects is lost rather than queued.
     */
    val refreshEvents = MutableSharedFlow<String>()

    /**
     * The !! throws NullPointerException when no user is signed in, so this view model can only be
     * built after sign-in.
     */
    val userId = userStore.getCurrentUid()!!
    private val selectedTravelerState = MutableStateFlow<String?>(null)
    /**
     * Public and mutable; null means no error, and any string set here reaches uiState through
     * combineAll.
     */
    val errorState = MutableStateFlow<String?>(null)

    /** Marks the traveller with [id] as the one picked; null clears the pick. */
    fun selectTraveler(id: String?) {
        // StateFlow skips equal values, so picking the same id twice emits only once.
        selectedTravelerState.value = id
    }

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // first() suspends until the flow emits once and then stops collecting it.
            val traveler = invitedApplicationsDao.b(userId).first()
            if (traveler == null) {
                appRepository.onLoggedIn()
            }
        }
    }

    /**
     * appRepository.observeCountry(applicationId) is passed twice, once wrapped in IndexedFlow.
     * WhileSubscribed(5000) keeps all upstream flows running for 5 s after the last collector
     * leaves, so a quick screen rotation resubscribes without restarting them; the loading
     * placeholder state is shown until the first merged value arrives.
     */
    val uiState = k_2(
        ObserveTravelerFlow(
            combineAll(
                invitedApplicationsDao.b(userId),

                IndexedFlow(appRepository.observeCountry(applicationId), 19),

                combine(
                    travelerRepository.dao.applicationRef(applicationId),
                    travelerRepository.observeApplication(applicationId),
                    TravelerFlowLambda(travelerRepository, null)
                ),
                isLoadingState,
                invitedApplicationsDao.e(applicationId),
                appRepository.observeCountry(applicationId),
                selectedTravelerState,
                k_2(CoTravelersCollector(invitedApplicationsDao), 2).flowOn(Dispatchers.IO),
                errorState,
            ),
            travelerId = null,
            vm = this@AddCoTravelerViewModel
        ),
        2
    )
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            AddCoTravelerUiState(null, emptyList(), emptyList(), emptyMap(), null, true, null, null)
        )

}
