// Join: app.util3.M_2.k is Stripe's PaymentOptionsScreen(viewModel, modifier), merged into that bag (Stripe is not served: the stand-in view model's top screen is drawn)
package app.util3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.stripe.android.paymentsheet.PaymentOptionsViewModel
import e0.bit
import e0.compose

/** Bit 1 of [defaults] leaves the modifier empty. */
fun M_2.k(viewModel: PaymentOptionsViewModel, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
    composer.compose {
        val screen = viewModel.backStack.collectAsState().value.lastOrNull() as? app.paymentsheet.screens.ScreenContent
        screen?.RenderSheet(viewModel, if (defaults.bit(1)) Modifier else modifier ?: Modifier)
    }
