package app.auth.requestphone

import app.checkout.models.Country

/**
 * phone may be null. isValidPhone is stored, not derived from phone.
 */
data class RequestPhoneState(

    val phone: String?,

    val phoneCountry: Country,

    val isValidPhone: Boolean
)
