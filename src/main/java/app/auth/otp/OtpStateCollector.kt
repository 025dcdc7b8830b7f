/*
 * Copies the session id from each non-null phone-auth value into the OTP view model and ignores
 * nulls.
 */
package app.auth.otp

import app.phoneauth2.PhoneAuthInfo
import com.calvitra.android.auth.ui.otp.OtpAuthViewModel

class OtpStateCollector(val model: OtpAuthViewModel) {

  suspend fun collect(value: PhoneAuthInfo?) {
    if (value != null) {
      this@OtpStateCollector.model.sessionId = value.sessionId
    }
  }
}
