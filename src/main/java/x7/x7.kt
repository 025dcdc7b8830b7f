package x7

import androidx.compose.runtime.Composer
import app.form.field.Validatable
import app.location.AddressField
import app.payment.ui.PaymentComposables

/** Restart block of AddressInputFields: recomposes it with the same fields. */
class g_2(
    private val modifier: N0.p_2?,
    private val inputStates: Map<AddressField, Validatable>,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        PaymentComposables.AddressInputFields(modifier, inputStates, composer, B0.e_2.i0(changed or 1), defaults)
    }
}
