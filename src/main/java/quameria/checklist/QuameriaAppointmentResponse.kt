/*
 * Holds the kotlinx.serialization model for an appointment payload. Every top-level field is
 * nullable but has no default, so each key must appear in the input unless the decoder is set to
 * treat missing keys as null.
 */
package quameria.checklist

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuameriaAppointmentResponse(
    @SerialName("appointment_location") val location: Location?,
    @SerialName("appointment_datetime") val appointmentDateTime: String?,
    @SerialName("appointment_upload_datetime") val appointmentUploadDateTime: String?,
    @SerialName("application_purchase_datetime") val appointmentPurchaseDateTime: String?,
    @SerialName("application_eta") val applicationEta: String?,
) {
    /**
     * Unlike its parent, every field here is non-null, so a missing or null value fails the whole
     * decode.
     */
    @Serializable
    data class Location(
        @SerialName("country") val countryCode: String,
        val city: String,
        val address: String,
        @SerialName("map_url") val mapUrl: String,
        val latitude: Double,
        val longitude: Double,
        @SerialName("contact_number") val contact: String,
    )
}
