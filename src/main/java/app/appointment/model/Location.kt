/*
 * Describes an appointment venue with country, address, map link and coordinates; no field is
 * nullable.
 */
package app.appointment.model

import app.checkout.models.Country

data class Location(
    val country: Country,
    val city: String,
    val address: String,
    val mapUrl: String,
    val latitude: Double,
    val longitude: Double,
    val contact: String,
)
