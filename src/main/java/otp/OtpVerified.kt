package otp

/** Set once the OTP sign-in finished: success means the account already has an email. */
data class OtpVerified(val isSuccess: Boolean)
