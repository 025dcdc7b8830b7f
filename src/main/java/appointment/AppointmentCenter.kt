package appointment

import java.time.LocalDate

/** An appointment centre of the destination's visa service, by name and street address. */
data class AppointmentCenter(val name: String, val address: String)

/** A date with at least one free slot, and the centres that offer it. */
data class AppointmentDate(val date: LocalDate, val centers: List<AppointmentCenter>)
