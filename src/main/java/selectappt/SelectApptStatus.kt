package selectappt

import appointment.AppointmentCenter
import java.time.LocalDate

/** What the confirm step of the appointment flow shows. */
sealed interface SelectApptState

/** Still loading the slots, or the load failed: nothing to confirm. */
enum class SelectApptStatus : SelectApptState { LOADING, ERROR }

/** The picked centre and date. */
data class SelectApptContent(val center: AppointmentCenter?, val date: LocalDate?) : SelectApptState

fun ApptUiState.toStatus(date: LocalDate?): SelectApptState = when {
    isLoading -> SelectApptStatus.LOADING
    hasError -> SelectApptStatus.ERROR
    else -> SelectApptContent(center, date)
}
