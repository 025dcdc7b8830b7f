// Stand-in: sheetui.PaymentSheetTopBar and PaymentSheetBody are Stripe's PaymentSheet layout (not served): a top bar that closes the sheet unpaid, over the sheet's content
package sheetui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.stripe.android.paymentsheet.PaymentSheetViewModel

@Composable
fun PaymentSheetTopBar(viewModel: PaymentSheetViewModel, state: State<Any?>) {
    Row(Modifier.fillMaxWidth()) {
        IconButton(onClick = { viewModel.onUserCancel() }) { Icon(Icons.Filled.Close, "Close") }
    }
}

@Composable
fun PaymentSheetBody(state: State<Any?>, viewModel: PaymentSheetViewModel) {
    app.compose3.PaymentSheetContent(viewModel)
}
