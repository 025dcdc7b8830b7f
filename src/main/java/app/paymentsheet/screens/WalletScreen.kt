/*
 * Singleton screen rendering the same sheet content as the saved-payments screen, with the same
 * full height, dismissible and scrollable flags.
 */
package app.paymentsheet.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import sheet.SheetContent

object WalletScreen : ScreenContent {
    @Composable
    override fun RenderSheet(
        viewModel: BaseSheetViewModel,
        modifier: Modifier,
    ) = SheetContent(
        viewModel = viewModel,
        modifier = modifier
    )

    /**
     * The one flag that differs from the saved-payments screen, which is skippable.
     */
    override val isSkippable = false
    override val isFullHeight = true
    override val isDismissible = true
    override val isScrollable = true
}
