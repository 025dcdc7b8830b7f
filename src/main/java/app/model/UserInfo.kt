/*
 * Collects optional user details; the country list defaults to empty and isB2bAccount to false.
 */
package app.model

import app.checkout.models.Country

data class UserInfo(
    val phoneNumber: String? = null,
    val visaReadyCountries: List<Country> = emptyList(),
    val isB2bAccount: Boolean = false,
    val freshchatRestoreId: String? = null,
    val userEmail: String? = null
)
