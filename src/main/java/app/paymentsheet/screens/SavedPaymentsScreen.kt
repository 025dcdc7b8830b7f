/*
 * Singleton sheet screen that renders the shared sheet content from the view model, with flags
 * marking it skippable, full height, dismissible and scrollable.
 */
package app.paymentsheet.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import sheet.SheetContent

object SavedPaymentsScreen : ScreenContent {
    @Composable
    override fun RenderSheet(
        viewModel: BaseSheetViewModel,
        modifier: Modifier,
    ) = SheetContent(
        viewModel = viewModel,
        modifier = modifier
    )

    /**
     * All four flags are true here.
     */
    override val isSkippable = true
    override val isFullHeight = true
    override val isDismissible = true
    override val isScrollable = true
}
