package app.quameria.slots

import appointment.AppointmentCenter
import quameria.checklist.QuameriaApptSlotsResponse
import java.time.LocalDate

/** One appointment centre and the dates it has free slots on, earliest first. */
data class DateWithSlots(val centre: AppointmentCenter, val dates: Set<LocalDate>)

/** The centre's "all_dates" entries are ISO timestamps; only their date part is kept. */
fun QuameriaApptSlotsResponse.ApptCentre.toDateSet() =
    DateWithSlots(AppointmentCenter(centreName, address), allDates.mapTo(sortedSetOf()) { LocalDate.parse(it.take(10)) })
