/*
 * Builds the home screen state from eight combined sources. Each combination is turned into a
 * HomeState together with the stored items, and the result is exposed as a StateFlow that runs
 * while collected and for five seconds after the last collector leaves. Init starts separate IO
 * jobs: reading home items, refreshing the credit balance, checking unread support messages,
 * reading the selected country and loading referrals. isLoading and itemsState are both inputs to
 * the state and outputs of loadHome, so loading drives new states. A resume-card tap sets a flag
 * and turns loading on, and the flag rides along in emitted states until that loading turns off.
 */
package com.calvitra.android.ui.home

import app.chatsdk.ReferralCountriesLoader
import app.model.ReferralCountryInfo
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.PostHogTracker
import app.checkout.models.SettingsStore as AtlysPreference
import app.checkout.models.Country
import dagger.hilt.android.qualifiers.ApplicationContext
import app.core.CountryRepository as DocumentRepository
import eligibility.EligibleCountriesRepository
import flowutil.combineFlows
import app.home.HomeState
import app.checkout.models.ApplicationStep as HomeItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatCallbackStatus
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import app.support.MessagingWrapper
import repository.CreditBalanceRepository as StripeStateManager
import app.window.VisaRequirementFilters as ProfileRepository
import requirements.RequirementsRepository
import app.input.TaggedHandler as UserSessionRepository
import app.data.sync.VisaApplicationRepository

// The graph hands this view model the credits repository (the same binding as the credit balance
// screen's); loading refreshes the balance it holds.
private suspend fun StripeStateManager.loadPaymentIntent() = checkAndRefreshBalance().collect {}

/**
 * ViewModel for handling the data and interactions on the home screen.
 */
class HomeViewModel(
  @ApplicationContext private val context: Context,
  eligibleCountriesRepository: EligibleCountriesRepository,
  requirementsRepository: RequirementsRepository,
  private val documentRepository: DocumentRepository,
  visaApplicationRepository: VisaApplicationRepository,
  val sessionRepository: UserSessionRepository,
  val profileRepository: ProfileRepository,
  val calvitraPreference: AtlysPreference,
  private val messaging: MessagingWrapper,
  val postHogTracker: PostHogTracker,
  val fileStore: DocumentRepository,
  val handleStripePayment: StripeStateManager,
) : ViewModel() {

  /**
   * This is null until loadHome has read the items, and it is passed to HomeState.create on every
   * emission.
   */
  var pendingItems: List<HomeItem>? = null
  var selectedCountry: Country? = null

  internal val isLoading = MutableStateFlow(false)
  internal val itemsState = MutableStateFlow(emptyList<HomeItem>())
  val isRefreshing: MutableStateFlow<Boolean>
  val homeUiState: StateFlow<HomeState>

  /** The user's referrals (one per destination applied for), for the home screen's referral card. */
  val referrals = MutableStateFlow(emptyList<ReferralCountryInfo>())

  init {
    sessionRepository.getUserId()
    val currentUserId = sessionRepository.firebaseAuth.currentUser?.uid
    isRefreshing = MutableStateFlow(false)

    // The order of these sources is relied on: isLoading is the fifth, and the click logic below
    // reads sources.fifth. Reordering them changes which value that logic tests.
    val combinedSources = combineFlows(
      documentRepository.observeApplications(),
      eligibleCountriesRepository.observeEligibleCountries(),
      requirementsRepository.observeRequirements(),
      documentRepository.observeDocuments(),
      isLoading,
      itemsState,
      visaApplicationRepository.observeApplicationInfo(),
      isRefreshing,
    )

    homeUiState = flow {
      var loading = false
      // Trace of a tap: isLoading turns true, so this emission records loading as true and carries
      // the flag as true. When a later emission has fifth false, the flag is cleared first, then
      // loading becomes false, and that state already shows isPendingVisaClick false.
      combinedSources.collect { sources ->
        // A tap on the resume card holds until the loading it started is switched off.
        if (loading && sources.fifth != true) pendingVisaClick.set(false)
        loading = sources.fifth == true
        emit(HomeState.create(context, sources, pendingItems).copy(isPendingVisaClick = pendingVisaClick.get()))
      }
    }.stateIn(
      viewModelScope,
      SharingStarted.WhileSubscribed(5000),
      HomeState()
    )
    viewModelScope.launch(Dispatchers.IO) {
      loadHome()
    }
    // This starts its own IO coroutine, so init does not wait for the balance refresh.
    loadPaymentIntent()
    viewModelScope.launch(Dispatchers.IO) {
      checkMessages()
    }
    viewModelScope.launch(Dispatchers.IO) {
      loadCountry()
    }
    viewModelScope.launch(Dispatchers.IO) {
      // referrals is replaced once, when the loader finishes.
      referrals.value = ReferralCountriesLoader(messaging).load()
    }
  }

  /** A tap on the resume card: the states carry it while the loading it starts lasts, for the fragment to act on. */
  private val pendingVisaClick = java.util.concurrent.atomic.AtomicBoolean(false)

  fun onPendingVisaClick() {
    pendingVisaClick.set(true)
    // StateFlow drops equal values. If isLoading is already true, no new state is emitted here,
    // and the flag appears with the next emission.
    isLoading.value = true
  }

  fun loadPaymentIntent() {
    viewModelScope.launch(Dispatchers.IO) {
      handleStripePayment.loadPaymentIntent()
    }
  }

  // Whether support chat holds messages the user has not seen.
  private suspend fun MessagingWrapper.hasUnreadMessages(): Boolean = suspendCoroutine { cont ->
    Freshchat.getInstance(context).getUnseenMessageCount { status, count ->
      cont.resume(status == FreshchatCallbackStatus.STATUS_SUCCESS && count > 0)
    }
  }

  suspend fun checkMessages() {
    // The result goes into the preference store. Init and the fragment's view creation both call
    // this.
    calvitraPreference.setHasUnreadMessages(messaging.hasUnreadMessages())
  }

  private suspend fun loadHome() {
    // pendingItems is set before itemsState, so the state emitted for the new items also has them
    // in pendingItems. Turning isLoading off at the end clears a pending resume-card tap.
    isLoading.value = true
    pendingItems = fileStore.readItems()
    itemsState.value = pendingItems.orEmpty()
    isLoading.value = false
  }

  private suspend fun loadCountry() {
    // The country is read once into this field and is not observed for later changes.
    selectedCountry = calvitraPreference.getCountry()
  }
}
