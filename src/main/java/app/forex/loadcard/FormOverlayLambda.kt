/*
 * Captures every argument of a PaymentBreakupSection call so the same call can be repeated with
 * only a composer supplied. invoke passes the fields through unchanged, except for the changed
 * flags, which it recomputes.
 */
package app.forex.loadcard

import N0.*
import B0.*
import androidx.compose.runtime.Composer
import common.PaymentBreakupSection
import app.checkout.models.Currency2
import app.bank.model.PaymentBreakup
import Yi.a

/** Two-argument composable lambda that re-invokes [PaymentBreakupSection] with the captured arguments. */
class FormOverlayLambda(
    val modifier: N0.p_2,
    val breakup: PaymentBreakup,
    val selected: Boolean,
    val position: Int,
    val items: List<*>,
    val currency: Currency2,
    val onPrimaryClick: mj.k_2,
    val onSecondaryClick: mj.k_2,
    val onDismiss: mj.a_2,
    val changedFlags: Int,
    val defaultFlags: Int
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        (changedArg as Number).toInt()
        // The incoming changed value is discarded. The flags come from the captured changedFlags
        // with bit 0 forced on, so 6 becomes 7.
        val changed = B0.e_2.i0(changedFlags or 1)
        PaymentBreakupSection(
            modifier,
            breakup,
            selected,
            position,
            items,
            currency,
            onPrimaryClick,
            onSecondaryClick,
            onDismiss,
            composer,
            changed,
            defaultFlags
        )
        return Yi.z_2.a
    }
}
