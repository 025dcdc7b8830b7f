/*
 * Lays out the pickup date sheet from a ValraRoDateRsUiState. The date picker forwards each
 * selected date and each confirmation to the view model. Once the state reports success, a success
 * view is drawn in the same Box. Tapping it launches a coroutine in the given scope that runs
 * invokeAfter with the sheet state and then calls onDismiss.
 */
package app.travel.ui2

import app.ui6.a_2
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.visa.PickupDateContent
import app.ui.visa.PickupSuccessContent
import com.calvitra.android.application.afcReschedule.pickupDate.ValraRoDateRsViewModel
import e0.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.lazylist.B2_2

@Composable
internal fun PickupDateSheetContent(
    showCloseButton: Boolean,
    state: ValraRoDateRsUiState,
    viewModel: ValraRoDateRsViewModel,
    scope: CoroutineScope,
    sheetState: B2_2,
    onDismiss: () -> Unit
) {
    // showCloseButton affects only the Box modifier, applying c_2.k when true.
    Box(modifier = if (showCloseButton) c_2.k(Modifier) else Modifier) {
        // The date picker is hidden once the reschedule succeeded
        PickupDateContent(
            a_2.z(Modifier, if (state.isSuccess) 0.0F else 1.0F),
            state,
            { date -> viewModel.onDateSelected(date) },
            { viewModel.onConfirm() }
        )
        if (state.isSuccess) {
            PickupSuccessContent(Modifier) {
                // Launched in the caller's scope because invokeAfter suspends until the sheet call
                // finishes, and onDismiss runs only after that.
                scope.launch { invokeAfter(sheetState, onDismiss) }
            }
        }
    }
}
