/*
 * Drives a checkout screen for one application, whose id comes from the saved navigation
 * arguments. Two streams run side by side. contentState combines seventeen flows, from repository
 * observations and private MutableStateFlows, into a CheckoutContentViewState. uiState exposes
 * checkoutState, which moves through Loading, Success, Error and payment-waiting states as the
 * receipt is priced and paid. A caller must run fetchCheckoutDetails or onRetryClick to reach
 * Success, because the pay, coupon, credits, add-on and pickup-date handlers return early without
 * it; payment then goes from onPayClick, which records pendingOrderId, to onVerifyPaymentStatus,
 * which needs that id.
 */
package com.calvitra.android.application.checkout

import analytics.AnalyticsTracker as AccountRepository
import analytics.MetaDataHolder as CurrentApplicationInfo
import analytics.AnalyticsTracker as FacebookLogger
import analytics.UserAnalytics as PostHogTrackerV2
import android.content.Context
import androidx.appcompat.widget.C1_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutine.support.ApplicationRepository
import constants.Constants as AppConstants
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import app.chatsdk.RequestFlowFactory as CheckOutRepository
import app.chatsdk.CheckoutRepository as MyApplicationsRepository
import java.net.URLDecoder
import java.time.LocalDate
import app.checkout.models.SuccessResult
import app.analytics.CheckoutPaymentSuccessEvent
import app.model.PickupDate
import com.calvitra.android.domain.model.VisaRequirement
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.support.MessagingWrapper as MultiCountryTripRepository
import app.input.TaggedHandler as OnBoardingStateHelper
import app.afc.AfcShippingRepository as PickupSlotRepository
import app.checkout.models.SettingsStore as AtlysPreference
import app.review.ReviewPromptManager
import app.core.CountryRepository as OnBoardingRepository
import app.data.sync.VisaApplicationRepository as TripDateRepository

/**
 * addressRepository and onBoardingRepository have the same type; address reads go through
 * addressRepository, while application reads go through onBoardingRepository.
 */
@HiltViewModel
class CheckoutViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    onBoardingStateHelper: OnBoardingStateHelper,
    applicationRepository: ApplicationRepository,
    val savedStateHandle: SavedStateHandle,
    private val myApplicationsRepository: MyApplicationsRepository,
    private val onBoardingRepository: OnBoardingRepository,
    private val tripDateRepository: TripDateRepository,
    private val checkOutRepository: CheckOutRepository,
    private val postHogTrackerV2: PostHogTrackerV2,
    private val facebookLogger: FacebookLogger,
    private val accountRepository: AccountRepository,
    private val calvitraPreference: AtlysPreference,
    flowProvider: C1_2,
    private val multiCountryTripRepository: MultiCountryTripRepository,
    private val addressRepository: OnBoardingRepository,
    private val pickupSlotRepository: PickupSlotRepository,
    private val reviewPromptManager: ReviewPromptManager,
    private val currentApplicationInfo: CurrentApplicationInfo,
) : ViewModel() {
    /**
     * Throws IllegalStateException while the view model is built if the arguments lack
     * applicationId; the value is URL-decoded with AppConstants.ENCODING before any repository
     * sees it.
     */
    val applicationId: String = URLDecoder.decode(
        checkNotNull(savedStateHandle.get<String>("applicationId")),
        AppConstants.ENCODING
    )

    /**
     * The !! makes construction fail with a NullPointerException when the helper returns null; the
     * string keys the flowProvider.b stream in contentState.
     */
    private val selectedCountryCode: String = onBoardingStateHelper.selectedCountryCode()!!

    private val isAllTravellersVerified = MutableStateFlow<Boolean?>(null)

    /**
     * Starts as true rather than null, so the first combined view state already reports loading.
     */
    private val isLoading = MutableStateFlow<Boolean?>(true)

    private val isAllDocumentsVerified = MutableStateFlow<Boolean?>(null)

    private val showMultipleCountriesSheet = MutableStateFlow(false)

    /**
     * Has no replay or buffer: emit waits for active collectors, and a message emitted while
     * nobody collects is dropped.
     */
    private val messageEvents = MutableSharedFlow<String>()

    val toastEvents: MutableSharedFlow<String> get() = messageEvents

    val checkoutRepository: MyApplicationsRepository get() = myApplicationsRepository

    private val navigationEvents = MutableSharedFlow<String>()

    private val isMultiCountryApplication = MutableStateFlow<Boolean?>(null)

    private val currentIxtaRelCountryId = MutableStateFlow<Double?>(null)

    private val multiCountryTripName = MutableStateFlow<String?>(null)

    /**
     * Set to true in onVerifyPaymentStatus once the server confirms the payment; it reaches the
     * view state at index 13.
     */
    private val completingPayment = MutableStateFlow(false)

    /**
     * Filled by loadValraRoSlots, its selection is moved by onPickupDateSelected, and it is copied
     * into each Success as afcShippingInfo when a receipt loads.
     */
    private val valraRoSlots: MutableStateFlow<ValraRoSlots?> = MutableStateFlow(null)

    private val allApplications = MutableStateFlow<ApplicationInfo?>(null)

    private val openReviewOutsideSheet = MutableStateFlow(false)

    init {
        // The order matters: the application is refreshed before loadValraRoSlots reads it.
        // isLoading turns false only after every step has finished.
        viewModelScope.launch(Dispatchers.IO) {
            isLoading.value = true
            refreshApplication(false)
            // fetchMultiCountryTrip wraps failures in a Result, so getOrNull leaves the name null
            // and the remaining steps still run.
            multiCountryTripName.value =
                multiCountryTripRepository.fetchMultiCountryTrip().getOrNull()?.name
            loadValraRoSlots()
            isLoading.value = false
        }
    }

    /**
     * With more than five flows, combine passes the lambda an Array<Any?> in argument order, so
     * each index must match its flow's position; reordering or inserting a flow without shifting
     * the indices makes the casts fail at runtime. stateIn keeps the upstream collected for 5000
     * ms after the last subscriber leaves and shows CheckoutLoadingState until the first
     * combination.
     */
    val contentState = combine(
        onBoardingRepository.tripDateRepository.observeCurrentTrip().map { trip -> trip },
        isAllTravellersVerified,
        isAllDocumentsVerified,
        isLoading,
        showMultipleCountriesSheet,
        onBoardingRepository.observeCalvitraApplication(applicationId).mapLatest { application -> application },
        flowProvider.b(selectedCountryCode),
        applicationRepository.observeApplication(applicationId),
        flowProvider.e(applicationId),
        isMultiCountryApplication,
        currentIxtaRelCountryId,
        onBoardingRepository.observeCalvitraApplication(applicationId).map { application -> application },
        multiCountryTripName,
        completingPayment,
        valraRoSlots,
        allApplications,
        openReviewOutsideSheet
    ) { flows: Array<Any?> ->
        CheckoutContentViewState(
            currentTrip = flows[0] as Trip?,
            isAllTravellersVerified = flows[1] as Boolean?,
            isAllDocumentsVerified = flows[2] as Boolean?,
            isLoading = flows[3] as Boolean?,
            showMultipleCountriesSheet = flows[4] as Boolean,
            newApplicationDetails = flows[5] as ApplicationInfo?,
            selectedReturnCountry = flows[6] as String?,
            newApplicationPincode = flows[7] as String?,
            applicationState = flows[8],
            isMultiCountryApplication = flows[9] as Boolean?,
            currentIxtaRelCountryId = flows[10] as Double?,
            currentApplication = flows[11],
            multiCountryTripName = flows[12] as String?,
            completingPayment = flows[13] as Boolean,
            valraRoSlots = flows[14] as ValraRoSlots?,
            allApplications = flows[15] as ApplicationInfo?,
            openReviewOutsideSheet = flows[16] as Boolean
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = CheckoutLoadingState
    )

    /**
     * This applies only to AFC-purpose applications that have both country codes, a pin code and
     * coordinates. In any other case it returns early and leaves valraRoSlots null.
     */
    private suspend fun loadValraRoSlots() {
        // Takes one current value instead of collecting, so later changes to the application do
        // not reload the slots.
        val application = onBoardingRepository.observeCalvitraApplication(applicationId).first()
        if (application == null || !application.isAfcPurpose) {
            return
        }
        // A null address falls through to the null checks below and returns early.
        val address = addressRepository.observeAddress().first()
        val destinationCountryCode = application.destinationCountry?.code
        val originCountryCode = application.originCountry?.code
        val pinCode = address?.pinCode
        val latLng = address?.latLng
        val latitude = latLng?.latitude
        val longitude = latLng?.longitude
        if (destinationCountryCode == null || originCountryCode == null || pinCode == null ||
            latitude == null || longitude == null
        ) {
            return
        }
        val slots = pickupSlotRepository.getPickupSlots(
            applicationId,
            application.isCalvitraBlackPurpose,
            originCountryCode,
            destinationCountryCode,
            null,
            pinCode,
            latitude,
            longitude
        )
        // Null when no date was chosen yet; a null date matches no slot, so the first slot is then
        // picked.
        val pickupDate = application.afcInfo?.customerToAfc?.pickupDate
        // The already chosen pickup date is still offered, nothing to update
        if (slots.any { it.date == pickupDate }) {
            // The offered slots are still published, with the already chosen one selected.
            valraRoSlots.value = ValraRoSlots(address, slots, slots.first { it.date == pickupDate })
            return
        }
        // Example: with slots D1 and D2 and a stored date of D3 or none, D1 is saved as the pickup
        // date and selected; with an empty list nothing is saved, and the address is published
        // with no slots and no selection.
        val firstSlot = slots.firstOrNull()
        if (firstSlot != null) {
            tripDateRepository.updatePickupDate(applicationId, firstSlot.date)
        }
        valraRoSlots.value = ValraRoSlots(address, slots, firstSlot)
    }

    /**
     * The work runs on Dispatchers.IO whatever dispatcher the caller uses, and the call suspends
     * until the repository returns.
     */
    suspend fun refreshApplication(forceRefresh: Boolean) {
        withContext(Dispatchers.IO) {
            myApplicationsRepository.refreshApplication(applicationId, forceRefresh)
        }
    }

    /**
     * The analytics call runs in its own coroutine and is not awaited. If there is no
     * pendingOrderId, onVerifyPaymentStatus returns at once and the state stays PaymentInProgress.
     */
    fun onPaymentSuccess() {
        viewModelScope.launch(Dispatchers.IO) {
            postHogTrackerV2.logPaymentSuccess(applicationId)
        }
        checkoutState.value = CheckoutUiState.PaymentInProgress
        onVerifyPaymentStatus()
    }

    // The repositories under the names this view model was written against.
    // The traveler whose record the content state follows (flowProvider.b): the signed-in user.
    private fun OnBoardingStateHelper.selectedCountryCode(): String? = getCurrentUid()

    /**
     * Ignores its receiver: any OnBoardingRepository yields the view model's injected
     * tripDateRepository.
     */
    private val OnBoardingRepository.tripDateRepository: TripDateRepository
        get() = this@CheckoutViewModel.tripDateRepository

    /**
     * Maps each emitted application to a Trip, and null stays null.
     */
    private fun TripDateRepository.observeCurrentTrip() = observeApplication().map { it?.toTrip() }

    private fun OnBoardingRepository.observeCalvitraApplication(applicationId: String) = observeApplication(applicationId)

    /**
     * Uses the view model's applicationId instead of taking a parameter.
     */
    private fun OnBoardingRepository.observeAddress() = observeAddress(applicationId)

    private val ApplicationInfo.isAfcPurpose: Boolean get() = isAfcPurpose()

    private val ApplicationInfo.isCalvitraBlackPurpose: Boolean get() = isCalvitraBlackPurpose()

    /** The trip of a multi-country application is named after its parent application. */
    private suspend fun MultiCountryTripRepository.fetchMultiCountryTrip(): Result<Trip?> = runCatching {
        // With no parent id the result is a successful null; an exception from either lookup
        // becomes a failed Result instead of propagating.
        val parentId = onBoardingRepository.observeApplication(applicationId).first()?.ixtaRelParentApplicationId
        parentId?.let { onBoardingRepository.observeApplication(it).first()?.toTrip() }
    }

    private suspend fun PickupSlotRepository.getPickupSlots(
        applicationId: String,
        isCalvitraBlack: Boolean,
        originCountryCode: String,
        destinationCountryCode: String,
        date: LocalDate?,
        pinCode: String,
        latitude: Double,
        longitude: Double,
    ): List<PickupDate> = fetchPickupDates(
        applicationId, isCalvitraBlack, originCountryCode, destinationCountryCode, date, pinCode, latitude, longitude
    )

    private suspend fun TripDateRepository.updatePickupDate(applicationId: String, date: LocalDate) =
        setPickupSlot(applicationId, date)

    /**
     * Refreshing here means fetching the application's visa requirements through
     * tripDateRepository.
     */
    @Suppress("UNUSED_PARAMETER")
    private suspend fun MyApplicationsRepository.refreshApplication(applicationId: String, forceRefresh: Boolean) =
        tripDateRepository.getVisaRequirements(applicationId)

    /**
     * Sends payment_success with the application id as its only property.
     */
    private fun PostHogTrackerV2.logPaymentSuccess(applicationId: String) =
        trackEvent("payment_success", mapOf("application_id" to applicationId))

    // The checkout screen: receipt, add-ons, coupon, credits and payment.
    private val checkoutState = MutableStateFlow<CheckoutUiState>(CheckoutUiState.Idle)

    val uiState: StateFlow<CheckoutUiState> = checkoutState.asStateFlow()

    /** Emits once the server has confirmed the payment. */
    val paymentCompleted = MutableSharedFlow<Unit>()

    /** Emits on the first pay click of an application whose requirement carries a disclaimer. */
    val showDisclaimer = MutableSharedFlow<Unit>()

    /**
     * Read by loadReceipt and createCheckout; onApplyCoupon sets it before repricing and puts the
     * old code back when the receipt does not change.
     */
    private var couponCode: String? = null

    /**
     * Limits the disclaimer to one showing per view model instance; after that, pay clicks go on
     * to payment.
     */
    private var disclaimerShown = false

    // The order of the last payment opened; only the server can confirm it paid.
    private var pendingOrderId: String? = null

    // The checkout as it stood when its payment was opened.
    private var payingState: Success? = null

    /** What the submission screen shows of the paid checkout: the visa's ETA and the other countries of the trip. */
    fun paymentSuccessEvent() = CheckoutPaymentSuccessEvent(
        payingState?.etaInMillis,
        payingState?.applications?.filter { it.applicationId != applicationId }?.mapNotNull { it.destinationCountry?.countryName },
        hashMapOf("application_id" to applicationId),
    )

    /**
     * Example: with add-on services A, B and C and a stored selection of [B], the cart is priced
     * with B alone, and a missing application prices it with no add-ons. No previous state is kept
     * and credits start off, but the coupon field is kept.
     */
    suspend fun fetchCheckoutDetails() {
        checkoutState.value = CheckoutUiState.Loading
        val application = onBoardingRepository.observeApplication(applicationId).first()
        val services = application?.visaRequirement?.blackAddOnServices.orEmpty()
        val selected = services.filter { it.key in application?.blackSelectedAddOns.orEmpty() }
        loadReceipt(null, selected, false)
    }

    /** Prices the cart with the given add-ons; a failed call keeps [previous] or shows the error. */
    private suspend fun loadReceipt(previous: Success?, addOns: List<VisaRequirement.AddOnService>, useCredits: Boolean) {
        val application = onBoardingRepository.observeApplication(applicationId).first()
        // Example: app1 with children c1 and c2 prices app1, c1 and c2 together in one receipt.
        val ids = listOf(applicationId) + application?.ixtaRelChildrenApplicationIds.orEmpty()
        val receipt = myApplicationsRepository.fetchApplicationReceipt(addOns, couponCode, ids, useCredits)
        // On failure with a previous Success, that state returns with the add and remove markers
        // cleared, so no service stays in progress; on the first load there is nothing to keep, so
        // the state becomes Error.
        if (receipt !is SuccessResult) {
            checkoutState.value = previous?.copy(serviceBeingAdded = null, serviceBeingRemoved = null)
                ?: CheckoutUiState.Error
            return
        }
        val passport = onBoardingRepository.passportFlow(applicationId).first()
        val eta = application?.etaInSeconds
        // The eta is in seconds, so 3600 becomes an etaInMillis of 3600000, and an etaInDays of 5
        // becomes "5 days" under applicationId. A traveler is listed only when the passport has a
        // number, and afcShippingInfo is whatever valraRoSlots holds right now.
        checkoutState.value = Success(
            applications = listOfNotNull(application),
            travelers = listOfNotNull(passport?.let { p -> p.passportNumber?.let { Traveler(applicationId, p.firstName, it) } }),
            visaDetails = application?.visaRequirement?.processDetails,
            receipt = receipt.data,
            intent = null,
            isIntentLoading = false,
            visaEtas = listOfNotNull(application?.let { a -> a.etaInDays?.let { applicationId to "$it days" } }).toMap(),
            etaInMillis = eta?.times(1000),
            addOnServices = application?.visaRequirement?.blackAddOnServices.orEmpty(),
            selectedAddOnKeys = addOns,
            serviceBeingAdded = null,
            serviceBeingRemoved = null,
            isPrimaryServiceSelected = addOns.any { it.primary },
            photos = listOfNotNull(application?.photo?.storageLocation?.let { applicationId to it }).toMap(),
            refererName = null,
            isPaymentStatusChecking = false,
            pickupDateUpdating = previous?.pickupDateUpdating,
            afcShippingInfo = valraRoSlots.value,
            isCreditsToggled = useCredits,
        )
    }

    /**
     * Reloads from scratch: the add-ons come back from the stored application and credits are
     * switched off.
     */
    fun onRetryClick() {
        viewModelScope.launch { fetchCheckoutDetails() }
    }

    fun onPayClick() {
        val state = checkoutState.value as? Success ?: return
        // The first click for an application with a disclaimer only emits showDisclaimer; the flag
        // is set first, so the next click goes straight to payment.
        if (!disclaimerShown && state.applications.any { it.visaRequirement?.disclaimer != null }) {
            disclaimerShown = true
            viewModelScope.launch { showDisclaimer.emit(Unit) }
            return
        }
        checkoutState.value = state.copy(isIntentLoading = true)
        viewModelScope.launch {
            val ids = state.applications.mapNotNull { it.applicationId }
            // The callback stores the order id for onVerifyPaymentStatus; any result other than
            // SuccessResult leaves the intent null.
            val intent = (myApplicationsRepository.createCheckout(couponCode, ids, state.isCreditsToggled) { pendingOrderId = it } as? SuccessResult)?.data
            // Keeps the state from the moment of the click; paymentSuccessEvent reads its ETA and
            // its other countries from here.
            payingState = state
            // Built from that same snapshot, so the intent and the cleared loading flag are
            // written over the state as it was at the click.
            checkoutState.value = state.copy(intent = intent, isIntentLoading = false)
            if (intent == null) messageEvents.emit("Failed to start the payment, please try again")
        }
    }

    /**
     * Clears the intent and its loading flag but keeps the receipt and the selections.
     */
    fun onResetIntent() {
        val state = checkoutState.value as? Success ?: return
        checkoutState.value = state.copy(intent = null, isIntentLoading = false)
    }

    /** Asks the server whether the last order is paid; only a paid order completes the checkout. */
    fun onVerifyPaymentStatus() {
        // With no order opened by onPayClick there is nothing to verify, and the state is left
        // unchanged.
        val orderId = pendingOrderId ?: return
        viewModelScope.launch {
            checkoutState.value = CheckoutUiState.WaitingForPaymentStatus
            // On success checkoutState stays WaitingForPaymentStatus; completion shows through
            // completingPayment in contentState and through the paymentCompleted event.
            if (myApplicationsRepository.verifyPayment(orderId).isSuccess) {
                completingPayment.value = true
                paymentCompleted.emit(Unit)
            } else {
                checkoutState.value = CheckoutUiState.Error
            }
        }
    }

    fun onViewTravellersClick() {
        showMultipleCountriesSheet.value = true
    }

    /**
     * Reprices with the opposite credits setting, so false becomes true; if pricing fails, the
     * previous state returns with credits unchanged.
     */
    fun onCreditsToggled() {
        val state = checkoutState.value as? Success ?: return
        viewModelScope.launch { loadReceipt(state, state.selectedAddOnKeys, !state.isCreditsToggled) }
    }

    fun onApplyCoupon(code: String) {
        val state = checkoutState.value as? Success ?: return
        val previousCoupon = couponCode
        // Set before repricing, because loadReceipt reads the field rather than an argument.
        couponCode = code
        viewModelScope.launch {
            loadReceipt(state, state.selectedAddOnKeys, state.isCreditsToggled)
            // A failed load restores the state by copy, which keeps the same receipt reference, so
            // this identity check detects the failure and restores the old coupon; a successful
            // load brings a new receipt object and keeps the new code.
            if ((checkoutState.value as? Success)?.receipt === state.receipt) couponCode = previousCoupon
        }
    }

    fun onAddService(key: String, isPrimary: Boolean) {
        val state = checkoutState.value as? Success ?: return
        // An unknown key does nothing.
        val service = state.addOnServices.firstOrNull { it.key == key } ?: return
        // A primary service replaces the other primary one
        val kept = if (isPrimary) state.selectedAddOnKeys.filterNot { it.primary } else state.selectedAddOnKeys
        // Example: with a selection of [P1 (primary), X], adding primary P2 gives [X, P2], while
        // adding non-primary Y gives [P1, X, Y].
        updateAddOns(state.copy(serviceBeingAdded = key), kept + service)
    }

    fun onRemoveService(key: String) {
        val state = checkoutState.value as? Success ?: return
        // Removes every entry with that key; a key that is not selected still triggers a repricing
        // with the list unchanged.
        updateAddOns(state.copy(serviceBeingRemoved = key), state.selectedAddOnKeys.filterNot { it.key == key })
    }

    /**
     * Publishes the in-progress marker first, then stores the keys, then reprices; the new
     * Success, or its failure copy, clears the marker.
     */
    private fun updateAddOns(state: Success, addOns: List<VisaRequirement.AddOnService>) {
        checkoutState.value = state
        viewModelScope.launch {
            tripDateRepository.setAddOns(applicationId, addOns.mapNotNull { it.key })
            loadReceipt(state, addOns, state.isCreditsToggled)
        }
    }

    fun onPickupDateSelected(date: PickupDate) {
        val state = checkoutState.value as? Success ?: return
        // Marks the chosen date as updating until the save below finishes.
        checkoutState.value = state.copy(pickupDateUpdating = date)
        viewModelScope.launch {
            tripDateRepository.updatePickupDate(applicationId, date.date)
            // Moves the selection within the loaded slots; if no slots were loaded, the value
            // stays null.
            valraRoSlots.value = valraRoSlots.value?.copy(selectedDate = date)
            (checkoutState.value as? Success)?.let { checkoutState.value = it.copy(pickupDateUpdating = null) }
        }
    }
}
