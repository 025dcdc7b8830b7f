/*
 * Statistics on appointment applications: three counts, a denial rate in percent, two support
 * flags and two country strings. Each property is bound to a snake_case JSON key through @Json and
 * serialized by a Moshi adapter enabled by @JsonClass.
 */
package com.calvitra.android.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppointmentStatsResponse(
    @Json(name = "approved_applications_count")
    val approvedApplications: Int,
    @Json(name = "booker_supported")
    val bookerSupported: Boolean,
    @Json(name = "denied_applications_count")
    val deniedApplicationsCount: Int,
    @Json(name = "denied_applications_rate_percent")
    val deniedApplicationsPercent: Float,
    @Json(name = "plankton_supported")
    val planktonSupported: Boolean,
    @Json(name = "residence_country")
    val residenceCountry: String,
    @Json(name = "quameria_country")
    val quameriaCountry: String,
    @Json(name = "total_applications_count")
    val totalApplications: Int
)
