/*
 * Runs the first sign-in screen, offering phone or email sign-in by detected country, plus Google
 * sign-in. Email entry goes through sendCode, which asks the repository for the account's sign-in
 * method and emits a navigation event. A Google result goes through signInWithIntent to
 * handleEmailLogin, which signs in with the server's custom token and emits an AuthStatus. Seven
 * mutable flows are merged into uiState, and one-shot outcomes go out through shared flows that
 * drop emissions made while nothing collects.
 */
package com.calvitra.android.auth.ui.phone

import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import analytics.AnalyticsTracker
import analytics.UserAnalytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthRepository
import app.auth.OtpResult
import app.auth.password.EmailPasswordType
import com.calvitra.android.auth.ui.fetchCitizenship
import com.calvitra.android.auth.ui.profileService
import com.calvitra.android.auth.ui.sendTrackingEvent
import com.calvitra.android.auth.ui.value
import app.phoneauth2.EmailAuthInfo
import app.phoneauth2.PhoneAuthInfo
import core.CalvitraPreference
import app.checkout.models.Country
import app.checkout.models.SuccessResult
import app.phoneauth2.AuthMethod
import phone.AuthStatus
import app.phoneauth2.PhoneAuthUiState
import app.core.CountryRepository
import app.input.TaggedHandler
import app.signin.EmailSuccess
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.tasks.await
import java.util.Locale

class PhoneAuthViewModel(
    private val context: Context,
    val authRepository: AuthRepository,
    private val sessionStore: TaggedHandler,
    private val calvitraPreference: CalvitraPreference,
    val postHogTracker: UserAnalytics,
    private val userRepository: CountryRepository,
    private val facebookLogger: AnalyticsTracker
) : ViewModel() {

    /**
     * detectCountry queries TelephonyManager and is called here, for authMethod and for the
     * uiState initial value, so it runs three times during construction.
     */
    val selectedCountry = MutableStateFlow(detectCountry())
    val phoneError = MutableStateFlow<String?>(null)
    val emailError = MutableStateFlow<String?>(null)
    val isLoading = MutableStateFlow(false)
    val socialLoginState = MutableStateFlow<String?>(null)
    val otpRequestState = MutableStateFlow<OtpResult?>(null)
    /**
     * Only India defaults to phone sign-in; every other detected country starts on email.
     */
    val authMethod = MutableStateFlow(if (detectCountry() == Country.INDIA) AuthMethod.Phone else AuthMethod.Email)

    val phoneFlow = MutableSharedFlow<PhoneAuthInfo>()
    val loginEvents = MutableSharedFlow<AuthStatus>()
    val navigationEvents = MutableSharedFlow<EmailAuthInfo>()
    private val authEvents = MutableSharedFlow<String>()

    /**
     * Values are cast by position and are not passed in combine order: index 4 (emailError) fills
     * the third argument, 3 (socialLoginState) the fourth and 2 (isLoading) the fifth, so any
     * change to the flow list must keep these indices in step. Until the first combine runs, the
     * initial state shows Country.INDIA whatever detectCountry returns, while its AuthMethod does
     * follow the detected country.
     */
    val uiState = combine(
        selectedCountry,
        phoneError,
        isLoading,
        socialLoginState,
        emailError,
        authMethod,
        otpRequestState
    ) { values: Array<Any?> ->
        PhoneAuthUiState(
            values[0] as Country,
            values[1] as String?,
            values[4] as String?,
            values[3] as String?,
            values[2] as Boolean,
            values[5] as AuthMethod,
            values[6] as OtpResult?
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        PhoneAuthUiState(
            Country.INDIA,
            null,
            null,
            null,
            false,
            if (detectCountry() == Country.INDIA) AuthMethod.Phone else AuthMethod.Email,
            null
        )
    )

    val googleSignInClient: GoogleSignInClient = GoogleSignIn.getClient(
        context,
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestServerAuthCode("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .build()
    )

    var retryCount = 2

    val userPreferences: CalvitraPreference get() = calvitraPreference

    /** The email typed on the email form. */
    val email get() = emailError

    /** The phone and email flows under the names the form's method switch clears them by. */
    val inputError get() = phoneError
    val requestError get() = emailError

    /** How the OTP was sent: 2 through the server, 1 through Firebase phone auth. */
    val phoneAuthType: Int get() = retryCount

    /** Email sign-in: the typed email goes on to the password step its account calls for. */
    suspend fun sendCode() {
        // A null value ends here without touching isLoading or emitting anything. The value is
        // trimmed, but a blank one is still looked up.
        val address = emailError.value?.trim() ?: return
        isLoading.value = true
        val type = authRepository.getSignInMethod(address)
        // The account counts as a sign-up when its sign-in method is VERIFY_EMAIL.
        trackEmailAuth(address, type == EmailPasswordType.VERIFY_EMAIL)
        isLoading.value = false
        // isLoading is cleared before the emit, which may suspend until the collector takes the
        // event.
        navigationEvents.emit(EmailAuthInfo(address, type))
    }

    /** Google sign-in result: the picked account signs in through the server's custom token. */
    suspend fun signInWithIntent(intent: Intent) {
        // Both the account lookup and the Google sign-in call are inside the try, so an exception
        // from either puts its message in socialLoginState and no AuthStatus is emitted.
        val token = try {
            val account = GoogleSignIn.getSignedInAccountFromIntent(intent).await()
            authRepository.signInWithGoogle(account)
        } catch (e: Exception) {
            socialLoginState.value = e.message
            return
        }
        // A null token is reported as a failed login, with all three AuthStatus flags false.
        if (token == null) {
            loginEvents.emit(AuthStatus(false, false, false))
            return
        }
        handleEmailLogin(token)
    }

    private suspend fun handleEmailLogin(token: String) {
        // Any result that is not EmailSuccess is treated as a failed login.
        val success = sessionStore.signInWithCustomToken(token) as? EmailSuccess
        if (success == null) {
            loginEvents.emit(AuthStatus(false, false, false))
            return
        }
        userRepository.onLoggedIn()
        // Takes the first emission of fetchCitizenship; only a SuccessResult supplies a value, and
        // anything else leaves citizenship null.
        val citizenship = (userRepository.profileService.fetchCitizenship().first() as? SuccessResult<*>)?.value as String?
        val email = success.email
        // Tracking runs only with a non-null email and a current uid. A blank email is still sent
        // to the user-tracking call but is passed to facebookLogger as null.
        if (email != null) {
            sessionStore.getCurrentUid()?.let { uid ->
                postHogTracker.sendTrackingEvent(uid, mapOf("name" to email, "email" to email))
                facebookLogger.setUserData(email = if (email.isBlank()) null else email)
            }
        }
        val user = userRepository.observeUser().first()
        val phone = user?.phoneNumber
        // AuthStatus carries success, whether the profile has a phone number and whether a
        // citizenship was found; for example, a user with a phone but no citizenship gives
        // AuthStatus(true, true, false).
        loginEvents.emit(AuthStatus(true, phone != null, citizenship != null))
    }

    /**
     * Both events carry the same email and isSignUp values; only the event name and the init
     * event's mode field differ.
     */
    private fun trackEmailAuth(email: String, isSignUp: Boolean) {
        postHogTracker.trackEvent("b2c_auth_email_entered", mapOf("email" to email, "isSignUp" to isSignUp))
        postHogTracker.trackEvent("b2c_auth_init", mapOf("mode" to "email", "email" to email, "isSignUp" to isSignUp))
    }

    // Falls back to India when the network country is not a known one.
    fun detectCountry(): Country {
        // The network country code is uppercased with Locale.ROOT and compared case-insensitively
        // with each Country's alpha2Code, and the first match wins; for example, a network code of
        // "us" becomes "US".
        val iso = (context.getSystemService("phone") as TelephonyManager).networkCountryIso.uppercase(Locale.ROOT)
        return Country.values().firstOrNull { it.alpha2Code.equals(iso, ignoreCase = true) } ?: Country.INDIA
    }
}
