/*
 * Referral offer for one country, with an expiry date, a usage flag and an optional invite.
 */
package app.model

import app.checkout.models.Country
import java.time.LocalDate

data class ReferralCountryInfo(
    val referralId: String,
    val country: Country,
    val isUsed: Boolean,
    val expiresAt: LocalDate,
    val activeInvite: ActiveInvite?,
    val amount: String?,
) {
    fun isExpired(): Boolean {
        // Compares against today's date, so an offer expiring today is not yet expired.
        return expiresAt.isBefore(LocalDate.now())
    }

    fun isInviteSent(): Boolean {
        return activeInvite != null || isUsed
    }
}
