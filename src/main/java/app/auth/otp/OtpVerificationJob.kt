/*
 * Verifies an entered OTP inside a coroutine and keeps the view model's loading flag true while it
 * runs. Success with a token submits that token, and success without a token moves on to the user
 * email check. Any other result is published as the view model's error event.
 */
package app.auth.otp

import app.auth.ResolvedStates
import app.auth.VerifySuccess
import app.flow.FlowCollectors
import app.navigation.routes.SignInWithCredential
import com.calvitra.android.auth.ui.otp.OtpAuthViewModel

class OtpVerificationJob(
  val model: OtpAuthViewModel,
  val mode: Int,
  val otp: String,
) {

  suspend fun verify() {
    this.model.isLoading.value = true

    val sid = this.model.sessionId
    val code = this.otp
    // mode 1 verifies through the credential flow, every other mode through the repository
    val result = if (this.mode != 1) this.model.otpRepository.verifyOtp(sid, code, this.model.isoCode, this.model.phoneNumber) else FlowCollectors.firstValue(FlowCollectors.createFlow(SignInWithCredential(sid, code)))

    if (result is VerifySuccess) {
      val token = result.token
      if (token != null) {
        OtpAuthViewModel.submitOtp(this.model, token)
      } else {
        this.model.checkUserEmail()
      }
    } else {
      this.model.errorEvent.value = result
      // Only the declined result also clears the OTP field error; other failures leave that field
      // as it was.
      if (result == ResolvedStates.declinedState) {
        this.model.otpError.value = null
      }
    }
    // This line is reached only if none of the calls above throws.
    this.model.isLoading.value = false

  }
}
