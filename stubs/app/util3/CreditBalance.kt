// Join: app.util3.M_2.e is the app's CreditBalanceScreen(viewModel, onBackClick), merged into that bag
package app.util3

import androidx.compose.runtime.Composer
import com.calvitra.android.credits.ui.CalvitraComposables
import com.calvitra.android.credits.ui.CreditBalanceViewModel
import e0.bit
import e0.compose

/** Bit 0 of [defaults] leaves the view model to hiltViewModel(). */
fun M_2.e(viewModel: CreditBalanceViewModel?, onBackClick: (() -> Unit)?, composer: Composer, changed: Int, defaults: Int) =
    composer.compose {
        if (defaults.bit(0) || viewModel == null) CalvitraComposables.CreditBalanceScreen(onBackClick = onBackClick)
        else CalvitraComposables.CreditBalanceScreen(viewModel, onBackClick)
    }
