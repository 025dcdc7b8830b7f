/*
 * Reschedules an application's pickup slot to a chosen date and reports the outcome through the
 * view model. confirmPickupDate raises loadingFlag, sends the date to the repository as a
 * yyyy-MM-dd string, lowers the flag, then emits true on successFlag or on errorEvent.
 * ConfirmPickupDateCoroutine wraps that call as a suspend block that takes a CoroutineScope.
 */
package app.travel.ui2

import app.ui.compose3.ComposeUtils
import com.calvitra.android.application.afcReschedule.pickupDate.ValraRoDateRsViewModel
import java.time.LocalDate
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun confirmPickupDate(
    viewModel: ValraRoDateRsViewModel,
    date: LocalDate,
    applicationId: String
) {
    val state = viewModel.loadingFlag
    state.value = true
    val dateStr = ComposeUtils.formatDate("yyyy-MM-dd", date)
    val result = viewModel.repository.reschedulePickupSlot(applicationId, dateStr)
    // The flag is lowered before either event is emitted, so the loading indicator is already off
    // when success or error is observed; it is lowered only if reschedulePickupSlot returns rather
    // than throws.
    state.value = false
    if (result.isSuccess) {
        viewModel.successFlag.emit(true)
    } else {
        viewModel.errorEvent.emit(true)
    }
}

/** The pickup sheet's Confirm, launched in the view model's scope with the chosen date. */
internal class ConfirmPickupDateCoroutine(
    private val viewModel: ValraRoDateRsViewModel,
    private val date: LocalDate,
    private val applicationId: String,
    private val completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs with the values captured at construction; the scope argument is not read.
     */
    override suspend fun invoke(scope: CoroutineScope) = confirmPickupDate(viewModel, date, applicationId)
}
