/*
 * Builds the country detail screen's state as one StateFlow from nine sources, keyed on the
 * destination code in the saved state and on the user's stored residence. Residence and pin code
 * drive the details load, the visa ETA, the reviews and the discount rules, and each restarts with
 * the latest value; a cache loader supplies another input. All of these meet in one combine, pass
 * through a collector that turns the tuple into the UI state, and are shared while the screen
 * observes it. The remaining methods only send analytics events.
 */
package com.calvitra.android.explore.ui.detail

import androidx.lifecycle.SavedStateHandle
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker as FacebookLogger
import analytics.PostHogTracker
import app.checkout.models.SettingsStore as AtlysPreference
import app.checkout.models.Country
import app.explore.countrydetail.CountryDetailState as CountryDetailUiState
import app.explore.countrydetail.CountryDetailCacheLoader
import app.explore.countrydetail.CountryDetailFlowCollector
import app.explore.countrydetail.ReferralTrackingTask
import app.explore.model.DetailTuple
import app.explore.countrydetail.DocumentType
import dagger.hilt.android.lifecycle.HiltViewModel
import analytics.UserAnalytics
import app.analytics3.StateRepository
import app.chatsdk.CheckoutRepository
import app.chatsdk.EtaInfoManager
import app.chatsdk.RequestFlowFactory
import app.chatsdk.TravelInsuranceRepository
import app.chatsdk.VisaInfoProvider
import app.support.MessagingWrapper
import io.branch.referral.util.BranchEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import wrappers.LambdaWrapper
import app.chatsdk.CountryRepository
import app.model.DiscountRule as DisplaySettings

@HiltViewModel
class CountryDetailViewModel  @Inject constructor(savedStateHandle: SavedStateHandle,
    val savedStateHandleCountry: StateRepository,
    val postHogTracker: UserAnalytics,
    private val facebookLogger: FacebookLogger,
    val trackingHelper: LambdaWrapper,
    val pinCodeStore: RequestFlowFactory,
    val visaStateHandle: TravelInsuranceRepository,
    val countryRepository: CountryRepository,
    val calvitraPreference: AtlysPreference,
    val visaInfoProvider: VisaInfoProvider,
    val paymentHandler: MessagingWrapper,
    val pinCodeStateHandler: EtaInfoManager,
    val checkoutRepository: CheckoutRepository,
 ) : ViewModel(){
        var visaProcessId: String? = null
        /**
         * Construction fails with IllegalStateException if destination_country_code is missing
         * from the arguments. is_calvitra_black falls back to false.
         */
        val destinationCountryCode: String =
        checkNotNull(savedStateHandle.get<String>("destination_country_code"))
    val isCalvitraBlack: Boolean =
        savedStateHandle.get<Boolean>("is_calvitra_black") ?: false
    // The user's residence country code, once the residence is known.
    var countryCode: String? = null
    /**
     * This is public and mutable, and any write re-runs the final combine, because it is the
     * combine's sixth input.
     */
    val isLoading = MutableStateFlow(false)
    // The referrer's info when the user was referred to this destination (ReferralTrackingTask).
    val errorState = MutableStateFlow<Any?>(null)
        /**
         * Assigned at the end of init. Its final map casts each value from the tuple collector to
         * the UI state type, so that collector must emit only that type or the cast throws
         * ClassCastException.
         */
        val uiState: StateFlow<CountryDetailUiState>

    /**
     * Apart from the referral launch, nothing built here runs until uiState gains a subscriber. A
     * restart after the 5 second grace period rebuilds every input, which repeats the pin code
     * read and the fetches.
     */
    init {
        // Runs on an IO thread within viewModelScope, so the task does not hold up construction
        // and its coroutine ends when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) { ReferralTrackingTask() }
        // The user's pin code, read once; null until it arrives.
        val pinCodeState = flow { emit(pinCodeStateHandler.fetchCountryCode()) }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            null
        )
        // distinctUntilChanged means an equal residence emitted again does not trigger new fetches.
        val user = calvitraPreference.userFlow().distinctUntilChanged()
        // mapLatest cancels an unfinished details fetch when a newer residence or pin code arrives.
        val countryDetails = combine(user, pinCodeState) { residence, pinCode -> residence to pinCode }
            .mapLatest { (residence, pinCode) ->
                countryRepository.loadCountryDetail(null, isCalvitraBlack, destinationCountryCode, residence.alpha2Code, pinCode.orEmpty()).getOrNull()
            }
        // Besides emitting through the collector, this writes countryCode for each distinct
        // residence, and the fragment reads that value when it starts an application.
        val visaEta = user.transformLatest<Country, Any?> { residence ->
            countryCode = residence.alpha2Code
            pinCodeStore.createCountryFlow(null, residence.alpha2Code, destinationCountryCode, isCalvitraBlack)
                .collect(CountryDetailFlowCollector(this, this@CountryDetailViewModel, 1))
        }
        // This is a cold flow, so each time the shared state restarts its upstream, a new loader
        // instance runs again.
        val capital = flow { CountryDetailCacheLoader(this@CountryDetailViewModel).loadInto(this) }
        // Fetches reviews once per distinct residence and drops an unfinished fetch when the
        // residence changes.
        val reviews = user.mapLatest { residence -> trackingHelper.fetchReviews(destinationCountryCode, residence.alpha2Code) }
        // Follows pinCodeState, which starts as null, so this collector sees null first and then
        // the fetched pin code.
        val afcCountryInfo = pinCodeState.transformLatest<String?, Any?> { pinCode ->
            CountryDetailFlowCollector(this, this@CountryDetailViewModel, 0).emit(pinCode)
        }
        // Restarts its collector for each residence and cancels the emission still running for the
        // previous one.
        val discountRule = user.transformLatest<Country, Any?> { residence ->
            CountryDetailFlowCollector(this, this@CountryDetailViewModel, 2).emit(residence)
        }
        // combine emits only after all nine flows have emitted once; until then subscribers see
        // the initial state below. The values reach the detail state in this argument order.
        // WhileSubscribed(5000) keeps upstream running 5 seconds after the last subscriber leaves,
        // so a brief gap does not restart every fetch.
        uiState = combine(
            countryDetails,
            visaEta,
            capital,
            reviews,
            afcCountryInfo,
            isLoading,
            errorState,
            user,
            discountRule
        ) { values -> DetailTuple(values[0], values[1], values[2], values[3], values[4], values[5], values[6], values[7], values[8]) }
            .transform<DetailTuple, Any?> { tuple -> CountryDetailFlowCollector(this, this@CountryDetailViewModel, 3).emit(tuple) }
            .map { it as CountryDetailUiState }
            .flowOn(Dispatchers.IO)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = CountryDetailUiState(
                    null, null, null, null, null, emptyList<Any>(), null, false, false, false, false,
                    listOf(DocumentType.PASSPORT), null, false, DisplaySettings.getDefault(false)
                )
            )
    }

    /**
     * The LinkedHashMap keeps insertion order; the event carries the country name, its code and
     * the flag.
     */
    fun trackGetVisaCtaClick(country: Country) {
        val properties = LinkedHashMap<String, Any>()
        properties["country"] = country.name
        properties["CountryCode"] = country.code
        properties["is_calvitra_black"] = isCalvitraBlack
        postHogTracker.trackEventWithProperties("get_visa_cta_click", properties)
    }

    /** Sends the event to Facebook, Firebase and Branch. */
    fun logFacebookEvent(bundle: Bundle?, eventName: String) {
        // params starts from the logger's own bundle, and putAll then overwrites any key that the
        // caller's bundle shares with it.
        val logger = facebookLogger
        val params = logger.buildBundle()
        if (bundle != null) {
            params.putAll(bundle)
        }
        logger.logger.logEvent(eventName, params)
        // Only the registration event is renamed: it becomes sign_up for Firebase and
        // COMPLETE_REGISTRATION for Branch, while every other name passes to all three unchanged.
        val firebaseEventName = if (eventName == "fb_mobile_complete_registration") "sign_up" else eventName
        logger.firebaseAnalytics.logEvent(firebaseEventName, params)
        val branchEvent = BranchEvent(
            if (eventName == "fb_mobile_complete_registration") "COMPLETE_REGISTRATION" else eventName
        )
        // Every key of the merged bundle becomes a Branch custom property, read with getString.
        for (key in params.keySet()) {
            branchEvent.addCustomDataProperty(key, params.getString(key))
        }
        branchEvent.logEvent(logger.context)
    }
    
    /** A pin code typed on the page; the raw text goes out as the analytics property. */
    fun checkPinCode(pincode: String) {
        postHogTracker.track("b2c_clp_pin_code_changed", mapOf("pincodeText" to pincode))
    }

    /**
     * Sends a bare event with no properties, once per click.
     */
    fun onAddTravelerClick() {
        postHogTracker.track("b2c_clp_add_traveller_clicked")
    }

    /**
     * Sends a bare event each time the review list is expanded.
     */
    fun onShowAllReviews() {
        postHogTracker.track("b2c_reviews_expanded")
    }
}
