/*
 * Declares the referral payload as nested data classes: a list of per-country referrals, each
 * optionally holding one active invite, which always names a referee. The Json annotations map
 * Kotlin property names to JSON keys, and JsonClass(generateAdapter = true) makes Moshi look up a
 * dedicated JsonAdapter class for each type.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralInfoResponse(
    @Json(name = "referrals")
    val referralCountries: List<ReferralCountry>
) {

    /**
     * Dates such as expiresAt stay as raw strings, and no parsing happens while decoding.
     */
    @JsonClass(generateAdapter = true)
    data class ReferralCountry(
        @Json(name = "id")
        val referralId: String,
        @Json(name = "country")
        val country: String,
        @Json(name = "used")
        val isUsed: Boolean,
        @Json(name = "expiresAt")
        val expiresAt: String,
        @Json(name = "activeInvite")
        val activeInvite: ActiveInvite?,
    ) {
        @JsonClass(generateAdapter = true)
        data class ActiveInvite(
            @Json(name = "id")
            val id: String,
            @Json(name = "used")
            val isUsed: Boolean,
            @Json(name = "usedAt")
            val usedAt: String?,
            @Json(name = "accepted")
            val isAccepted: Boolean,
            @Json(name = "acceptedAt")
            val acceptedAt: String?,
            @Json(name = "link")
            val link: String?,
            @Json(name = "referee")
            val referee: Referee,
        )
    }

    /**
     * Referee is nested in ReferralInfoResponse, not in ActiveInvite, which holds it; id and
     * lastName may be null or absent, but firstName and phone may not.
     */
    @JsonClass(generateAdapter = true)
    data class Referee(
        @Json(name = "id")
        val id: String?,
        @Json(name = "firstName")
        val firstName: String,
        @Json(name = "lastName")
        val lastName: String?,
        @Json(name = "phone")
        val phone: String
    )

}
