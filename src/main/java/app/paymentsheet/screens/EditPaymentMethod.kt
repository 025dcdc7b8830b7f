/*
 * Describes a sheet screen that shows the edit header for one held payment method, passing the
 * method and modifier straight through while ignoring the view model.
 */
package app.paymentsheet.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import edit.PaymentMethodEditHeader
import payments.EditablePaymentMethod

data class EditPaymentMethod(
    val paymentMethod: EditablePaymentMethod,
) : ScreenContent {
    @Composable
    override fun RenderSheet(
        viewModel: BaseSheetViewModel,
        modifier: Modifier,
    ) = PaymentMethodEditHeader(
        paymentMethod = paymentMethod,
        modifier = modifier
    )

    /**
     * Skippable, but neither dismissible, full height nor scrollable.
     */
    override val isSkippable = true
    override val isDismissible = false
    override val isFullHeight = false
    override val isScrollable = false
}
