package app.phoneauth2

import app.auth.OtpResult
import app.checkout.models.Country

data class PhoneAuthUiState(
    val country: Country,
    val phoneNumber: String?,
    val email: String?,
    val errorText: String?,
    val isLoading: Boolean,
    val authMethod: AuthMethod,
    val otpRequestState: OtpResult?,
) {
    /** The number with the country's dial code, as the phone library parses it; null until one is typed. */
    val fullNumber: String? get() = phoneNumber?.takeIf { it.isNotBlank() }?.let { "+" + country.dialCode + it }

    val regionCode: String get() = country.alpha2Code

    /** The placeholder of the number field: the dial code the number goes after. */
    val hint: String get() = "+" + country.dialCode
}
