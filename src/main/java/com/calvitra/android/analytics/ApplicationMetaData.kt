/*
 * Holds optional analytics details about one application, each property defaulting to null; the
 * @JsonClass annotation asks Moshi to generate a JSON adapter for it.
 */
package com.calvitra.android.analytics

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplicationMetaData(
    val destinationCode: String? = null,
    val destinationName: String? = null,
    val residenceCode: String? = null,
    val applicationId: String? = null,
    val sessionId: String? = null,
    val travelersCount: Int? = null,
    val travelerId: String? = null,
    val isAfcApplication: Boolean? = null,
    val isIxtaRelEnabled: Boolean? = null,
    val purpose: String? = null
)
