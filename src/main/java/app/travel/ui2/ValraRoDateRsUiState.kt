/*
 * Immutable state read by PickupDateSheetContent; isSuccess switches the sheet to the success
 * view.
 */
package app.travel.ui2

import java.time.LocalDate

internal data class ValraRoDateRsUiState(
    val isLoading: Boolean,
    val isSuccess: Boolean,
    val selectedDate: LocalDate?,
    val pickupDates: List<LocalDate>
)
