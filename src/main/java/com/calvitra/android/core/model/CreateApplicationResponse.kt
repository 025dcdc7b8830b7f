/*
 * Response model for creating an application: the application, whose single property is read from
 * the JSON name bouncerRequirement, and its application_id string.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.calvitra.android.data.model.RemoteVisaRequirement

@JsonClass(generateAdapter = true)
data class CreateApplicationResponse (
    @Json(name = "application")
    val application: Application,
    @Json(name = "application_id")
    val applicationId: String
) {
    @JsonClass(generateAdapter = true)
    data class Application(
        @Json(name = "bouncerRequirement")
        val bouncerConfig: RemoteVisaRequirement,
    )
}
