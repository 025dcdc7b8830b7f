/*
 * Describes the JSON body of a visa ETA request as four nested objects, visa, user, travel and
 * afc, each required at the top level, while some inner fields are nullable. The @Json names fix
 * the wire keys, and the JsonAdapter classes in this package read and write each level.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VisaEtaRequestBody(
    @Json(name = "visa") val visa: Visa,
    @Json(name = "user") val user: User,
    @Json(name = "travel") val travel: Travel,
    @Json(name = "afc") val afc: Afc
) {
    @JsonClass(generateAdapter = true)
    data class Visa(
        @Json(name = "country") val country: String,
        @Json(name = "purpose") val purpose: String,
        @Json(name = "applicationId") val applicationId: String? // Optional
    )

    @JsonClass(generateAdapter = true)
    data class User(
        @Json(name = "uid") val uid: String,
        @Json(name = "citizenship") val citizenship: String,
        @Json(name = "residence") val residence: String,
        @Json(name = "pincode") val pincode: String? // Optional
    )

    @JsonClass(generateAdapter = true)
    data class Travel(
        @Json(name = "startDate") val startDate: String? // Optional
    )

    @JsonClass(generateAdapter = true)
    data class Afc(
        // The JSON key is "pickupAt".
        @Json(name = "pickupAt") val pickupDate: String?
    )
}
