/*
 * Returns a suspend block that collects activity.j0().n1. It wraps a SheetResultHandler, built
 * from the activity and the given sheet state, in a CollectorAdapter.
 */
package app.payment.sheet

import n1.*
import androidx.compose.material3.SheetState
import collectors.CollectorAdapter
import com.stripe.android.paymentsheet.PaymentSheetActivity
import handlers.SheetResultHandler
import kotlinx.coroutines.CoroutineScope

fun collectPaymentSheet(
    activity: PaymentSheetActivity,
    paymentLauncher: SheetState
): suspend CoroutineScope.() -> Unit = {
    val resultHandler = SheetResultHandler(activity, paymentLauncher, 22)
    activity.j0().n1.collect(CollectorAdapter(resultHandler, 15))
}
