package com.calvitra.android.core.model

import app.checkout.models.Country
import app.model.ActiveInvite
import app.model.Referee
import app.model.ReferralCountryInfo
import java.time.LocalDate

/**
 * Returns null when the country code matches no Country. expiresAt is read from its leading
 * yyyy-MM-dd, so a date or an ISO date-time both parse; the response carries no amount.
 */
fun ReferralInfoResponse.ReferralCountry.toReferralCountryModel(): ReferralCountryInfo? {
    val country = Country.values().find { it.alpha2Code.equals(this.country, ignoreCase = true) } ?: return null
    val invite = activeInvite?.let {
        ActiveInvite(it.id, it.isUsed, it.usedAt, it.isAccepted, it.acceptedAt, it.link,
            Referee(it.referee.id, it.referee.firstName, it.referee.lastName, it.referee.phone))
    }
    return ReferralCountryInfo(referralId, country, isUsed, LocalDate.parse(expiresAt.take(10)), invite, null)
}
