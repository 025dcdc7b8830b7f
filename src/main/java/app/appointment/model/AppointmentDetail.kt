/*
 * Holds one appointment's location and timestamps; every field is nullable, so any may be absent.
 */
package app.appointment.model

import java.time.LocalDateTime

data class AppointmentDetail(
    val location: Location?,
    val appointmentDateTime: LocalDateTime?,
    val appointmentUploadDateTime: LocalDateTime?,
    val appointmentPurchaseDateTime: LocalDateTime?,
    val applicationEta: LocalDateTime?,
)
