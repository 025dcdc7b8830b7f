package K5

import androidx.compose.runtime.Composer
import app.payment.ui.PaymentComposables

/** Restart block of LoadingBox (kind 2): recomposes it with the same modifier. */
class c_2(
    private val modifier: N0.p_2?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        PaymentComposables.LoadingBox(modifier, composer, B0.e_2.i0(changed or 1))
    }
}
