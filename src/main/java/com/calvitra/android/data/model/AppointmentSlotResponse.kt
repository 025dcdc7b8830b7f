/*
 * Describes the JSON shape of an appointment-slot reply and its nested slot and coordinate
 * objects, tying each snake_case key to a Kotlin property through Moshi.
 */
package com.calvitra.android.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Properties typed without "?" must be present when read; distance, duration and coordinates
 * arrive as text, not numbers.
 */
@JsonClass(generateAdapter = true)
data class AppointmentSlotResponse(
    @Json(name = "address") val address: String?,
    @Json(name = "booker_supported") val bookerSupported: Boolean,
    @Json(name = "city") val city: String?,
    @Json(name = "destination_country") val destCountry: String,
    @Json(name = "distance_meters") val distanceMeters: String?,
    @Json(name = "duration_seconds") val durationSeconds: String?,
    @Json(name = "plankton_supported") val planktonSupported: Boolean,
    @Json(name = "available_appointments") val availableAppointments: List<Slot>,
    @Json(name = "coordinates") val coordinates: Coordinates?
) {
    /**
     * Each slot keeps its date and times as raw strings; nothing here parses or checks them.
     */
    @JsonClass(generateAdapter = true)
    data class Slot(
        @Json(name = "confidence_level") val confidenceLevel: String,
        @Json(name = "date") val date: String,
        @Json(name = "start_time") val startTime: String,
        @Json(name = "end_time") val endTime: String
    )

    @JsonClass(generateAdapter = true)
    data class Coordinates(
        @Json(name = "lat") val latitude: String,
        @Json(name = "lng") val longitude: String
    )
}
