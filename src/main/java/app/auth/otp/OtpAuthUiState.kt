/*
 * Holds the OTP screen's inputs, loading flag and nullable verification outcomes as an immutable
 * value.
 */
package app.auth.otp

import app.auth.AuthResult2
import otp.OtpVerified

data class OtpAuthUiState(
  val phone: String,
  val otp: String?,
  val isLoading: Boolean,
  val authResult: AuthResult2?,
  val signInResult: OtpVerified?,
)
