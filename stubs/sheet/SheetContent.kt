// Join: sheet.SheetContent is Stripe's payment sheet body (not served), whose readable twin in the tree is app.ui6.UiUtils.AddPaymentMethod
package sheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui6.UiUtils
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel

@Composable
fun SheetContent(viewModel: BaseSheetViewModel, modifier: Modifier = Modifier) =
    UiUtils.AddPaymentMethod(viewModel, modifier, currentComposer, 0, 0)
