/*
 * Carries one required string read from the JSON key "secret".
 */
package com.calvitra.android.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EphemeralResponse(
    @Json(name = "secret") val secret: String
)
