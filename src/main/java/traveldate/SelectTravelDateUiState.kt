package traveldate

import java.time.LocalDate

/**
 * The travel date picker: the appointment day, the chosen departure (and its formatted text), the
 * return date text it implies and the stay length in days.
 */
data class SelectTravelDateUiState(
    val appointmentDate: LocalDate?,
    val departureDate: LocalDate?,
    val isFlexible: Boolean,
    val departureText: String?,
    val returnText: String?,
    val stayDurationDays: Int
)
