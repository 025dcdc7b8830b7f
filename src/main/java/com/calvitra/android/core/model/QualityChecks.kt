/*
 * Holds the image quality results for a scan; every field is nullable and is mapped from a
 * snake_case JSON key.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QualityChecks(
        @Json(name = "blurry_confidence_level")
        val blurryConfidenceLevel: String?,
        @Json(name = "grayscale_confidence_level")
        val grayscaleConfidenceLevel: String?,
        @Json(name = "mrz_is_valid")
        val mrzIsValid: Boolean?
)
