package com.calvitra.android.explore.ui.detail

import androidx.lifecycle.SavedStateHandle
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker as FacebookLogger
import analytics.PostHogTracker
import app.checkout.models.SettingsStore as AtlysPreference
import app.checkout.models.Country
import config.FeatureFlags
import countrydetail.CountryDetailUiState
import app.explore.countrydetail.DocumentType
import dagger.hilt.android.lifecycle.HiltViewModel
import handlers.ApplicationStateHandle
import handlers.PinCodeRepository
import handlers.PinCodeStateHandler
import handlers.TrackingHelper
import handlers.UserStateHandle
import handlers.VisaStateHandle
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
import kotlinx.coroutines.launch
import payment.PaymentHandler
import app.chatsdk.CountryRepository
import settings.DisplaySettings

@HiltViewModel
class CountryDetailViewModel  @Inject constructor(savedStateHandle: SavedStateHandle,
    val countryRepository: CountryRepository,
    val postHogTracker: PostHogTracker,
    private val facebookLogger: FacebookLogger,
    private val featureFlags: FeatureFlags,
    private val applicationStateHandle: ApplicationStateHandle,
 val visaStateHandle: VisaStateHandle,
 private val pinCodeRepository: PinCodeRepository,
    val calvitraPreference: AtlysPreference,
    private val userStateHandle: UserStateHandle,
    val paymentHandler: PaymentHandler,
    private val pinCodeStateHandler: PinCodeStateHandler,
    val trackingHelper: TrackingHelper,
 ) : ViewModel(){
        var visaProcessId: String? = null
        /**
         * Construction fails with IllegalStateException if destination_country_code is missing
         * from the arguments. is_calvitra_black falls back to false.
         */
        val countryCode: String =
        checkNotNull(savedStateHandle.get<String>("destination_country_code"))
    val isCalvitraBlack: Boolean =
        savedStateHandle.get<Boolean>("is_calvitra_black") ?: false
    val isLoading = MutableStateFlow(false)
    val errorState = MutableStateFlow<Any?>(null)
        val uiState: StateFlow<CountryDetailUiState>

    init {
        // Pin code shared by the detail and visa flows below
        val pinCodeState = pinCodeStateHandler.pinCodeFlow.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            null
        )
        // visaProcessId stays null until this lookup returns, so earlier readers get null.
        viewModelScope.launch {
            visaProcessId = pinCodeRepository.getVisaProcessId(countryCode)
        }
        // mapLatest cancels an unfinished details fetch when a newer pin code arrives. The first
        // call gets the null initial pin code from stateIn.
        val countryDetails = pinCodeState
            .mapLatest { pinCode -> countryRepository.getCountryDetails(countryCode, pinCode) }
            .flowOn(Dispatchers.IO)
        // distinctUntilChanged means an equal user emitted again does not trigger a new fetch.
        val userState = calvitraPreference.userFlow().distinctUntilChanged()
            .mapLatest { user -> userStateHandle.getUserState(user) }
        // Flags are read once each time the combined flow starts collecting.
        val flags = flow { emit(featureFlags.getFlags()) }
        val paymentState = calvitraPreference.userFlow().distinctUntilChanged()
            .mapLatest { user -> paymentHandler.getPaymentState(user) }
        // Unlike the details flow, map runs every pin code in turn and does not cancel an earlier
        // lookup.
        val visaState = pinCodeState
            .map { pinCode -> visaStateHandle.getVisaState(countryCode, pinCode) }
            .flowOn(Dispatchers.IO)
        val user = calvitraPreference.userFlow()
        val applications = calvitraPreference.userFlow().distinctUntilChanged()
            .map { value -> applicationStateHandle.getApplications(value) }
        // combine emits only after all nine flows have emitted once; until then subscribers see
        // the initial state below. The values reach CountryDetailUiState.from in this argument
        // order. WhileSubscribed(5000) keeps upstream running 5 seconds after the last subscriber
        // leaves, so a brief gap does not restart every fetch.
        uiState = combine(
            countryDetails,
            userState,
            flags,
            paymentState,
            visaState,
            isLoading,
            errorState,
            user,
            applications
        ) { values -> values }
            .map { values -> CountryDetailUiState.from(values, isCalvitraBlack) }
            .flowOn(Dispatchers.IO)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = CountryDetailUiState(
                    null, null, null, null, null, emptyList(), null, false, false, false, false,
                    setOf(DocumentType.PASSPORT), null, false, DisplaySettings.getDefault(false)
                )
            )
    }

    fun trackGetVisaCtaClick(country: Country) {
        val properties = LinkedHashMap<String, Any>()
        properties["country"] = country.name
        properties["CountryCode"] = country.code
        properties["is_calvitra_black"] = false
        postHogTracker.trackEventWithProperties("get_visa_cta_click", properties)
    }

    /** Sends the event to Facebook, Firebase and Branch. */
    fun logFacebookEvent(bundle: Bundle?, eventName: String) {
        val logger = facebookLogger
        val params = logger.buildBundle()
        // Caller bundle entries replace default params that have the same key.
        if (bundle != null) {
            params.putAll(bundle)
        }
        logger.logger.logEvent(eventName, params)
        // Only fb_mobile_complete_registration is renamed: sign_up for Firebase and
        // COMPLETE_REGISTRATION for Branch. All other names pass through unchanged.
        val firebaseEventName = if (eventName == "fb_mobile_complete_registration") "sign_up" else eventName
        logger.firebaseAnalytics.logEvent(firebaseEventName, params)
        val branchEvent = BranchEvent(
            if (eventName == "fb_mobile_complete_registration") "COMPLETE_REGISTRATION" else eventName
        )
        // Branch receives each parameter through getString, so a value that is not a String
        // arrives as null.
        for (key in params.keySet()) {
            branchEvent.addCustomDataProperty(key, params.getString(key))
        }
        branchEvent.logEvent(logger.context)
    }
    }
