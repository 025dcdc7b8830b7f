package app.phoneauth2

/**
 * Equality compares sessionId, iso2Code and phone together, as for any data class.
 */
data class PhoneAuthInfo(val sessionId: String, val iso2Code: String, val phone: String)
