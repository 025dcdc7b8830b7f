/*
 * Drives the OTP entry screen for phone sign-in, reading the session id, country code and phone
 * number from the navigation arguments. The companion's submitOtp signs in with the token for the
 * entered code. On failure it records an error in errorEvent; on success it runs checkUserEmail,
 * which notifies the repository, sends analytics and sets hasEmail. The four mutable flows are
 * merged with the fixed phone number into uiState.
 */
package com.calvitra.android.auth.ui.otp

import Dk.n_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import analytics.UserAnalytics
import app.auth.AuthRepository
import app.auth.AuthResult2
import com.calvitra.android.auth.ui.currentEmail
import com.calvitra.android.auth.ui.logEvent
import com.calvitra.android.auth.ui.sendTrackingEvent
import auth.FetchCountriesAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import app.auth.otp.AppCharsets
import app.auth.otp.OtpAuthUiState
import otp.OtpVerified
import app.core.CountryRepository
import app.input.TaggedHandler
import app.signin.EmailSuccess
import java.net.URLDecoder

class OtpAuthViewModel(
    savedStateHandle: SavedStateHandle,
    val otpRepository: AuthRepository,
    private val sessionStore: TaggedHandler,
    private val userRepository: CountryRepository,
    private val postHogTracker: UserAnalytics,
    private val facebookLogger: AnalyticsTracker
) : ViewModel() {

    /**
     * A missing argument throws IllegalStateException while the view model is built. session_id
     * and iso2code_id are URL-decoded with AppCharsets.ENCODING, while phone is taken as stored.
     */
    var sessionId = URLDecoder.decode(
        savedStateHandle.get<String>("session_id") ?: throw IllegalStateException("Required value was null."),
        AppCharsets.ENCODING
    )

    val isoCode = URLDecoder.decode(
        savedStateHandle.get<String>("iso2code_id") ?: throw IllegalStateException("Required value was null."),
        AppCharsets.ENCODING
    )

    val phoneNumber = savedStateHandle.get<String>("phone") ?: throw IllegalStateException("Required value was null.")

    val otpError = MutableStateFlow<String?>(null)
    val isLoading = MutableStateFlow(false)
    val errorEvent = MutableStateFlow<AuthResult2?>(null)
    val hasEmail = MutableStateFlow<OtpVerified?>(null)

    val uiState = combine(
        otpError,
        isLoading,
        errorEvent,
        hasEmail
    ) { otp, loading, error, email ->
        OtpAuthUiState(phoneNumber, otp, loading, error, email)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        OtpAuthUiState(phoneNumber, null, false, null, null)
    )

    /**
     * Only an EmailSuccess result goes on to checkUserEmail; every other result sets errorEvent to
     * FetchCountriesAction.
     */
    private suspend fun submitOtp(otp: String) {
        when (sessionStore.signInWithCustomToken(otp)) {
            is EmailSuccess -> checkUserEmail()
            else -> errorEvent.value = FetchCountriesAction
        }
    }

    /**
     * onLoggedIn runs before the analytics and the user read, and hasEmail is written last, so a
     * screen waiting on hasEmail sees it only after those steps finish.
     */
    suspend fun checkUserEmail() {
        userRepository.onLoggedIn()
        postHogTracker.logEvent("b2c_signup_otp_entered")
        postHogTracker.trackEvent("b2c_auth_completed", mapOf("mode" to "Phone", "phoneNumber" to phoneNumber))
        // The per-user tracking and the Facebook phone data are sent only when a current uid
        // exists.
        sessionStore.getCurrentUid()?.let { uid ->
            postHogTracker.sendTrackingEvent(uid, mapOf("phone" to phoneNumber))
            facebookLogger.setUserData(phone = n_2.X0("+", phoneNumber))
        }
        val user = userRepository.observeUser().first()
        // Either source is enough: a profile with no userEmail but a session email still gives
        // OtpVerified(true), and a null user counts as having no profile email.
        val hasUserEmail = user?.userEmail != null || sessionStore.currentEmail() != null
        hasEmail.value = OtpVerified(hasUserEmail)
    }

    companion object {
        /** Signs in with the token the OTP check returned (called from [app.auth.otp.OtpVerificationJob]). */
        suspend fun submitOtp(model: OtpAuthViewModel, token: String) = model.submitOtp(token)
    }
}
