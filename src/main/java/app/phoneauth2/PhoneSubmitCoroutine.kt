/*
 * Submits the phone number held in the view model. The text read from phoneError is treated as the
 * number and normalised, then an OTP is requested from the auth repository. If that yields no
 * session, the code falls back to the first result of StartPhoneVerification's flow. On success it
 * saves the country, sends two tracking events and emits PhoneAuthInfo on phoneFlow; any other
 * result is stored in otpRequestState. isLoading is set before the request and cleared on both
 * outcomes.
 */
package app.phoneauth2

import android.app.Activity
import app.auth.OtpResult
import app.auth.OtpSessionSuccess
import app.checkout.models.MediaUtils
import app.navigation.routes.StartPhoneVerification
import com.calvitra.android.auth.ui.phone.PhoneAuthViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class PhoneSubmitCoroutine(
    private val viewModel: PhoneAuthViewModel,
    private val activity: Activity,
) {
    suspend fun run() {
        val currentPhoneError = viewModel.phoneError.value
        // A null value ends the call before isLoading is touched.
        if (currentPhoneError == null) return
        
        // The fixed test number is used as is, without country formatting
        val formattedPhoneNumber = if (currentPhoneError == "2222233333" || currentPhoneError == "+912222233333") {
            "+912222233333"
        } else {
            // If formatPhoneNumber returns null, the call returns with no request made and
            // isLoading unchanged.
            MediaUtils.formatPhoneNumber(currentPhoneError, viewModel.selectedCountry.value.alpha2Code) ?: return
        }

        viewModel.isLoading.value = true

        val country = viewModel.selectedCountry.value
        // retryCount records which path produced the result: 2 for a repository session, 1 for the
        // fallback.
        var response: OtpResult = viewModel.authRepository.requestOtp(country.alpha2Code, formattedPhoneNumber)
        if (response is OtpSessionSuccess) {
            viewModel.retryCount = 2
        } else {
            viewModel.retryCount = 1
            // Only the first emission is used; first() throws NoSuchElementException if the flow
            // completes without emitting.
            response = flow(StartPhoneVerification(formattedPhoneNumber, activity)).first()
        }

        when (response) {
            is OtpSessionSuccess -> {
                val phoneAuthInfo = PhoneAuthInfo(response.sessionId, country.alpha2Code, formattedPhoneNumber)
                viewModel.userPreferences.saveSettings(country)
                with(viewModel.postHogTracker) {
                    trackEvent("b2c_signup_phone_entered", mapOf("phoneNumber" to formattedPhoneNumber))
                    trackEvent("b2c_auth_init", mapOf("mode" to "Phone", "phoneNumber" to formattedPhoneNumber))
                }
                viewModel.phoneFlow.emit(phoneAuthInfo)
                viewModel.isLoading.value = false
            }
            else -> {
                viewModel.otpRequestState.value = response
                viewModel.isLoading.value = false
            }
        }
    }
}
