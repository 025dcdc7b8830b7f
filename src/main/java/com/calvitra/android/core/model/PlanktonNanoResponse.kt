/*
 * Carries one boolean, read from the JSON key "can_apply" into canApply.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanktonNanoResponse(
    @Json(name = "can_apply") val canApply: Boolean
)
