/*
 * Carries what the departure-date step shows, including the residence, the selected and flexible
 * dates, the day counts, the button text and the exact-date requirement.
 */
package app.talteTo.state

import app.checkout.models.Country

import java.time.LocalDate

data class SelectDepartureDate(
    val residence: Country?,
    val selectedDate: LocalDate?,
    val flexibleDepartureDate: LocalDate?,
    val flexibleArrivalDate: LocalDate?,
    val processingTimeDays: Int,
    val stayValidityDays: Int,
    val ctaText: String?,
    val travelStartDate: LocalDate?,
    val isExactTalteToRequired: Boolean
) : AppComponent
