package selectappt

import app.checkout.models.Country
import appointment.AppointmentCenter
import appointment.AppointmentDate

/** The select-appointment screen: loading and error flags, the dates with slots and the picks made. */
data class ApptUiState(
    val isLoading: Boolean,
    val hasError: Boolean,
    val dates: List<AppointmentDate>,
    val country: Country?,
    val center: AppointmentCenter?,
) {
    companion object {
        /** Before the first load: loading, nothing picked. */
        val Initial = ApptUiState(true, false, emptyList(), null, null)
    }
}
