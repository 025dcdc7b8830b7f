package mapping

import app.appointment.model.AppointmentDetail
import app.appointment.model.Location
import app.checkout.models.findCountryByCode
import java.time.LocalDateTime
import java.time.OffsetDateTime
import quameria.checklist.QuameriaAppointmentResponse

/** Maps the appointment the server holds for an application to its domain detail; the date-times arrive as ISO-8601 text. */
object EntryMapper {
    fun toEntry(dto: QuameriaAppointmentResponse): AppointmentDetail = AppointmentDetail(
        location = dto.location?.let { l ->
            findCountryByCode(l.countryCode)?.let { Location(it, l.city, l.address, l.mapUrl, l.latitude, l.longitude, l.contact) }
        },
        appointmentDateTime = dto.appointmentDateTime?.let(::parseDateTime),
        appointmentUploadDateTime = dto.appointmentUploadDateTime?.let(::parseDateTime),
        appointmentPurchaseDateTime = dto.appointmentPurchaseDateTime?.let(::parseDateTime),
        applicationEta = dto.applicationEta?.let(::parseDateTime),
    )

    private fun parseDateTime(text: String): LocalDateTime = OffsetDateTime.parse(text).toLocalDateTime()
}
