/*
 * Holds the image quality flags parsed from JSON with snake_case keys. Every flag defaults to
 * false. Orientation has no default and may be null, and its rotation defaults to 0.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageQualityResults(
    @Json(name = "is_image_blur") val isBlur: Boolean = false,
    @Json(name = "fingers") val fingers: Boolean = false,
    @Json(name = "glare") val glare: Boolean = false,
    @Json(name = "store_photo_status") val storePhotoStatus: Boolean = false,
    @Json(name = "orientation") val orientation: Orientation?,
) {
    @JsonClass(generateAdapter = true)
    data class Orientation(
        @Json(name = "rotation_degree") val antiClockRotationDegree: Float = 0f,
    )
}
