/*
 * Shows the payment sheet screen inside a themed sheet layout. The sheet's state-change
 * confirmation is built from a processing state collected from the activity.
 */
package app.payment.sheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.stripe.android.paymentsheet.PaymentSheetActivity
import screens.PaymentSheetScreen
import sheetui.SheetLayout
import sheetui.rememberSheetState
import statecallbacks.StateCallback
import theme.SheetTheme

@Composable
fun PaymentSheetContent(activity: PaymentSheetActivity) {
    SheetTheme {
        val processing = activity.j0().Z.collectAsState()
        // Keyed on the State object, which collectAsState keeps across recompositions, so the
        // callback is built once rather than on every new value.
        val confirmStateChange = remember(processing) { StateCallback(processing, 9) }
        val sheetState = rememberSheetState(confirmStateChange)

        // The Unit key starts the collection once on entering composition and cancels it when the
        // content leaves.
        LaunchedEffect(Unit, collectPaymentSheet(activity, sheetState))

        SheetLayout(
            state = sheetState,
            onDismissed = activity.j0()::onUserCancel,
        ) {
            PaymentSheetScreen(activity.j0())
        }
    }
}
