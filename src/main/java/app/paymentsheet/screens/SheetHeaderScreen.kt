/*
 * Singleton screen whose sheet body is only a full-width divider; the view model is accepted but
 * unused.
 */
package app.paymentsheet.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import dividers.FullWidthDivider

object SheetHeaderScreen : ScreenContent {
    @Composable
    override fun RenderSheet(
        viewModel: BaseSheetViewModel,
        modifier: Modifier,
    ) = FullWidthDivider(modifier = modifier)

    /**
     * Every flag is false, so it is neither skippable, dismissible, full height nor scrollable.
     */
    override val isSkippable = false
    override val isDismissible = false
    override val isFullHeight = false
    override val isScrollable = false
}
