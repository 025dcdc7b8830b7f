package m5

import androidx.compose.runtime.Composer
import app.payment.ui.PaymentComposables

/** Restart block of CloseButton (kind 15): recomposes it with the same arguments. */
class f_2(
    private val modifier: N0.p_2?,
    private val onClick: mj.a_2,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        PaymentComposables.CloseButton(B0.e_2.i0(changed or 1), defaults, modifier, composer, onClick)
    }
}
