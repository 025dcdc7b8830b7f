/*
 * Holds the visa ETA answer for a country and purpose; the @Json names map the wire keys, and only
 * country is renamed, to countryCode. Every field is non-null except window_to_apply, which may be
 * null or missing.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VisaEtaResponse(
    @Json(name = "country")
    val countryCode: String,

    @Json(name = "purpose")
    val purpose: String,

    @Json(name = "service_type")
    val service_type: String,

    @Json(name = "visa_eta")
    val visa_eta: Long,

    @Json(name = "display_eta")
    val display_eta: Long,

    @Json(name = "earliest_apply_on")
    val earliest_apply_on: Long,

    @Json(name = "apply_delay")
    val apply_delay: Long,

    @Json(name = "window_to_apply")
    val window_to_apply: Long?
)
