/*
 * Backs the travel insurance step of an application. It decodes the application id from the
 * navigation arguments and keeps each piece of screen state in its own MutableStateFlow, merged
 * with the observed application into uiState. Work runs in jobs launched on Dispatchers.Default:
 * initialization at creation, price fetching on retry or when the trip length changes, and a
 * details refresh when the traveller skips or opts in. eventFlow carries one-off events, and
 * completion passes on only the value true.
 */
package com.calvitra.android.application.insurance.host

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.UserAnalytics
import app.chatsdk.TravelInsuranceRepository as PassportRepository
import app.chatsdk.RequestFlowFactory
import app.checkout.models.Country as InsurancePlan
import app.config2.IndexedCombinedFlow
import app.core.CountryRepository
import app.input.TaggedHandler
import app.insurance.FetchPriceJob
import app.insurance.InitializeInsuranceJob
import app.insurance.InsuranceFlowCollector
import app.insurance.InsuranceUiStateDefaults
import app.insurance.RefreshDetailsJob
import app.url.UrlConstants
import app.visa.flow.PreferencesStore
import com.calvitra.android.domain.model.VisaApplication
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.URLDecoder
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class InsuranceHostViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val savedStateHandleRepository: CountryRepository,
    val insuranceRepository: PassportRepository,
    val applicationRepository: CountryRepository,
    val applSharedPrefs: PreferencesStore,
    userSession: TaggedHandler,
    val postHogTracker: UserAnalytics,
    val countryRepository: RequestFlowFactory
) : ViewModel() {
    /**
     * The id arrives URL-encoded, and checkNotNull throws IllegalStateException if the argument is
     * missing.
     */
    val applicationId: String = URLDecoder.decode(
        checkNotNull(savedStateHandle.get<String>("applicationId")),
        UrlConstants.ENCODING
    )
    /**
     * Throws NullPointerException when no user is signed in.
     */
    val userId: String = userSession.getCurrentUid()!!

    val isLoadingState = MutableStateFlow(false)
    val isSavingState = MutableStateFlow(false)
    val detailsState = MutableStateFlow<Any?>(null)
    val errorState = MutableStateFlow<Any?>(null)

    val passengerState = MutableStateFlow<Any?>(null)
    val planState = MutableStateFlow<Any?>(null)
    /**
     * Starts at 7, and onAddTripDay keeps it at 1 or more.
     */
    val ageState = MutableStateFlow(7)
    val consentState = MutableStateFlow(false)

    val submitState = MutableStateFlow(false)

    /**
     * Has no replay, so events emitted while nothing collects are dropped.
     */
    val eventFlow = MutableSharedFlow<Any>()

    var selectedPlan: InsurancePlan? = null
    var travelDate: LocalDate? = null
    var applicationDetails: VisaApplication? = null

    init {
        // The first load starts as soon as the view model exists, off the main thread.
        viewModelScope.launch(Dispatchers.Default, block = InitializeInsuranceJob(this, null))
    }

    /**
     * The application observed for this id comes first and the nine local states follow. uiState
     * shows InsuranceUiStateDefaults.Initial until the collector emits, and the upstream stops 5
     * seconds after the last subscriber leaves.
     */
    val uiState = flow(
        InsuranceFlowCollector(
            IndexedCombinedFlow(
                arrayOf<Flow<*>>(
                    savedStateHandleRepository.observeApplication(applicationId),
                    detailsState,
                    errorState,
                    passengerState,
                    planState,
                    ageState,
                    isLoadingState,
                    isSavingState,
                    consentState,
                    submitState
                ),
                8
            ),
            null
        )
    ).stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5000L), InsuranceUiStateDefaults.Initial
    )

    fun refreshInsuranceOptions(isFirstLaunch: Boolean) {
        // onRetryClick passes true and onAddTripDay passes false; FetchPriceJob receives the flag
        // unchanged.
        viewModelScope.launch(
            Dispatchers.Default,
            block = FetchPriceJob(null, this, isFirstLaunch)
        )
    }

    fun refreshDetails(isFromStatusLoop: Boolean) {
        // Each call launches a separate job, so repeated taps can run refreshes at the same time.
        viewModelScope.launch(Dispatchers.Default, block = RefreshDetailsJob(null, this, isFromStatusLoop))
    }

    /** Fires once the traveller's choice (with or without insurance) has been saved. */
    val completion: Flow<Unit> get() = eventFlow.filter { it == true }.map { }

    /** Loads the price again after a failed load. */
    fun onRetryClick() {
        // The saving flag is cleared before reloading, so the screen does not stay in its saving
        // state after a failure.
        isSavingState.value = false
        refreshInsuranceOptions(true)
    }

    /**
     * Skipping passes false and opting in passes true as the flag given to RefreshDetailsJob.
     */
    fun onSkipInsurance() = refreshDetails(false)

    fun onOptForInsurance() = refreshDetails(true)

    /** The travel dates are picked on their own screen; [openTalteTo] opens it. */
    fun onSelectTalteTo(openTalteTo: () -> Unit) = openTalteTo()

    /** Lengthens or shortens the trip by [days] (never below one day) and prices it again. */
    fun onAddTripDay(days: Int) {
        // Example: a value of 2 with days -3 gives -1, which is raised to 1 before the new price
        // is fetched.
        ageState.value = (ageState.value + days).coerceAtLeast(1)
        refreshInsuranceOptions(false)
    }
}
