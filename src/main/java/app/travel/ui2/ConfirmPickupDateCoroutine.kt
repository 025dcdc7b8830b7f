package app.travel.ui2

import app.ui.compose3.ComposeUtils
import com.calvitra.android.application.afcReschedule.pickupDate.ValraRoDateRsViewModel
import java.time.LocalDate

internal suspend fun confirmPickupDate(
    viewModel: ValraRoDateRsViewModel,
    date: LocalDate,
    applicationId: String
) {
    val state = viewModel.loading
    state.value = true
    // The repository receives the date as yyyy-MM-dd text.
    val dateStr = ComposeUtils.formatDate("yyyy-MM-dd", date)
    val result = viewModel.repository.updatePickupDate(applicationId, dateStr)
    // Loading is cleared before either event is emitted, whichever way the update went.
    state.value = false
    if (result.isSuccess) {
        viewModel.successEvent.emit(true)
    } else {
        viewModel.errorEvent.emit(true)
    }
}
