/*
 * The success variant of InsuranceUiState: destination, price info, trip date range with day
 * count, and two loader flags.
 */
package app.insurance

import app.checkout.models.Country
import java.time.LocalDate

data class Success(
    val destCountry: Country?,
    val insuranceInfo: InsuranceInfo?,
    val minTripStartDate: LocalDate?,
    val tripStartDate: LocalDate,
    val tripEndDate: LocalDate,
    val totalTripDays: Int,
    val updateLoader: Boolean,
    val skipLoader: Boolean
): InsuranceUiState()
