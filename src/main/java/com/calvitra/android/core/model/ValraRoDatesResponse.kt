/*
 * Moshi model for a list of pickup dates, each a date string plus a flag read from the key
 * "recomended" that falls back to false when absent.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValraRoDatesResponse(
    @Json(name = "pickup_dates")
    val pickupDates: List<PickupDate>
) {
    @JsonClass(generateAdapter = true)
    data class PickupDate(
        @Json(name = "date")
        val date: String,
        @Json(name = "recomended")
        val isRecommended: Boolean = false
    )
}
