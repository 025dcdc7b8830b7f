package visa

import java.time.LocalDate

/** The travel dates step: the chosen start date, the visa's processing days and the last day travel may start. */
data class TravelDetailsUiState(
    val travelStartDate: LocalDate? = null,
    val processingTimeDays: Int = 0,
    val latestTravelDate: LocalDate? = null,
) {
    fun getProcessingTimeInDays(): Long = processingTimeDays.toLong()
}
