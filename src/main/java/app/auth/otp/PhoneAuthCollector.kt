/*
 * Links the phone screen to the OTP screen by passing each value from the phone view model's flow
 * to an OtpStateCollector.
 */
package app.auth.otp

import app.flow.FlowCollectors
import com.calvitra.android.auth.ui.otp.OtpAuthViewModel
import com.calvitra.android.auth.ui.phone.PhoneAuthViewModel

class PhoneAuthCollector(
  val phoneModel: PhoneAuthViewModel,
  val otpModel: OtpAuthViewModel,
) {

  suspend fun collect() {
    FlowCollectors.collectLatest(this.phoneModel.phoneFlow) { value -> OtpStateCollector(this.otpModel).collect(value) }
  }
}
