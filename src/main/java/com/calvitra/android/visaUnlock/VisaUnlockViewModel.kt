/*
 * Holds the state of the visa unlock checkout screen. The observed application and the local
 * MutableStateFlows are combined into one uiState through UiStateCollector and the view model's
 * unlockState. Click handlers launch IO coroutines that change that state or call suspending
 * helpers. A true value on eventsFlow becomes a payment success event carrying the application id,
 * co-traveler id and client secret.
 */
package com.calvitra.android.visaUnlock

import android.content.Context
import android.widget.Toast
import app.checkout.models.AppUtils
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.UserAnalytics
import app.checkout.models.SuccessResult
import app.chatsdk.CheckoutRepository
import app.core.CountryRepository
import app.input.TaggedHandler
import app.model.CheckoutReceipt
import app.model.PaymentIntent
import flows.FlowCombiner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class VisaUnlockViewModel(
    val appContext: Context,
    val savedStateHandle: SavedStateHandle,
    val applicationRepository: CountryRepository,
    val visaRepository: CheckoutRepository,
    val userRepository: CountryRepository,
    val sessionStore: TaggedHandler,
    val analytics: UserAnalytics
) : ViewModel() {
    /**
     * checkNotNull throws IllegalStateException at construction when the saved state has no
     * application id, so every other member can rely on it.
     */
    val applicationId =
        checkNotNull(savedStateHandle.get<String>("visa_application_id"))
    /**
     * Optional; when absent it becomes an empty string in paymentSuccessEvents.
     */
    val coTravelerId: String? =
        savedStateHandle.get<String>("co_traveler_id")

    val selectedCountryState: MutableStateFlow<CheckoutReceipt?> =
        MutableStateFlow(null)
    val isPaymentReadyState: MutableStateFlow<Boolean> =
        MutableStateFlow(false)
    val selectedDestinationState: MutableStateFlow<PaymentIntent?> =
        MutableStateFlow(null)
    val isLoadingState: MutableStateFlow<Boolean> =
        MutableStateFlow(false)
    /**
     * With no replay, a value emitted while nothing collects paymentSuccessEvents is lost.
     */
    val eventsFlow: MutableSharedFlow<Boolean> =
        MutableSharedFlow()
    val isCheckingOutState: MutableStateFlow<Boolean> =
        MutableStateFlow(false)
    /**
     * Flipped by onCreditsToggled and passed to createCheckout by fetchVisaApplication.
     */
    val hasCoTravelerState: MutableStateFlow<Boolean> =
        MutableStateFlow(false)

    init {
        // Starts the first load as soon as the view model exists, before any UI subscribes.
        viewModelScope.launch(Dispatchers.IO) {
            loadUnlockStatus()
        }
    }

    // Combines the application with the local screen state and maps it into the UI state.
    val uiState: StateFlow<VisaUnlockState> =
        flow {
            // Each list from the combined flow is mapped into a state; WhileSubscribed(5000) stops
            // the upstream five seconds after the last subscriber leaves, and
            // VisaUnlockStateKind.SECONDARY is the value until the first emission.
            UiStateCollector(
                FlowCombiner.combineAll(
                    applicationRepository.observeApplication(applicationId),
                    selectedCountryState,
                    selectedDestinationState,
                    isPaymentReadyState,
                    isLoadingState,
                    isCheckingOutState,
                    hasCoTravelerState
                ),
                this@VisaUnlockViewModel
            ).collectInto(this)
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            VisaUnlockStateKind.SECONDARY
        )

    /**
     * Read when each success event is mapped, not when the flow is built, so it must be set before
     * the true value is emitted; null becomes an empty string.
     */
    var clientSecret: String? = null

    /** Once the visa is unlocked: the application, the co-traveller ("" for none) and the client secret ("" for none). */
    val paymentSuccessEvents: Flow<Triple<String, String, String>> =
        eventsFlow.filter { it }.map { Triple(applicationId, coTravelerId.orEmpty(), clientSecret.orEmpty()) }

    /**
     * Reruns the same load that init starts.
     */
    fun onRetryClick() {
        viewModelScope.launch(Dispatchers.IO) { loadUnlockStatus() }
    }

    fun onPayClick() {
        viewModelScope.launch(Dispatchers.IO) { verifyPayment() }
    }

    fun onVerifyPaymentStatus() {
        viewModelScope.launch(Dispatchers.IO) { handlePaymentSuccess() }
    }

    /**
     * Only shows a long toast; no screen state changes.
     */
    fun onPaymentFailure() = AppUtils.showToast(appContext, Toast.LENGTH_LONG, "Payment failed. Please try again.")

    fun onResetIntent() {
        // Setting this to null makes the combined flow produce a new uiState.
        selectedDestinationState.value = null
    }

    // The receipt is priced again with or without credits.
    fun onCreditsToggled() {
        // The flag is flipped before the reload is launched, so loadUnlockStatus sees the new
        // value.
        hasCoTravelerState.value = !hasCoTravelerState.value
        viewModelScope.launch(Dispatchers.IO) { loadUnlockStatus() }
    }

    fun onPaymentSuccess() {
        viewModelScope.launch(Dispatchers.IO) {
            markVisaUnlocked()
        }
    }

    companion object {
        @JvmStatic
        suspend fun fetchVisaApplication(viewModel: VisaUnlockViewModel): PaymentIntent? {
            val checkoutResult = viewModel.visaRepository.createCheckout(
                null,
                listOf(viewModel.applicationId),
                viewModel.hasCoTravelerState.value
            )
            // Any non-success result returns null, as does a success whose data is null.
            return if (checkoutResult is SuccessResult<*>) {
                checkoutResult.data as PaymentIntent?
            } else {
                null
            }
        }
    }
}
