package app.paymentsheet.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel

/**
 * A screen of the payment sheet: what it draws for the sheet's view model, and how the sheet
 * treats it (skippable, full height, dismissible, scrollable).
 */
interface ScreenContent {
    @Composable
    fun RenderSheet(viewModel: BaseSheetViewModel, modifier: Modifier)

    val isSkippable: Boolean
    val isFullHeight: Boolean
    val isDismissible: Boolean
    val isScrollable: Boolean
}
