package forexui

import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import app.checkout.models.Currency2 as CountryCurrency
import com.calvitra.android.forex.ui.loadForex.LoadForexCardViewModel
import e0.compose

/** The load-card screen called with an explicit composer; a null [model] takes the screen's hilt view model. */
@Suppress("UNUSED_PARAMETER")
fun LoadForexCardScreen(
    model: LoadForexCardViewModel?,
    onBackClick: () -> Unit,
    onCompareCard: (Any?, Any?) -> Unit,
    onPaymentSuccess: () -> Unit,
    onSelectBank: (Any?, Any?, Any?) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = composer.compose {
    shared.LoadForexCardScreen(
        model ?: hiltViewModel(),
        onBackClick,
        { amount: Int, currency: CountryCurrency -> onCompareCard(amount, currency) },
        onPaymentSuccess,
        { amount: Int, currency: CountryCurrency, bank: String -> onSelectBank(amount, currency, bank) },
    )
}
