/*
 * Wraps a modifier, font size, enabled flag and label into a (Composer, Int) function that calls
 * LabelWithIcon for mode 0 or CreditAmount otherwise. Both public constructors take the same
 * types, and only the position of label differs: label second selects mode 0, and label fourth
 * selects mode 1. Swapping argument order at a call site therefore switches the target. invoke
 * passes changed or 1 through B0.e_2.i0 and ignores its own Int.
 */
package app.compose.screens

import B0.*
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.screens2.LabelWithIcon
import app.credits.balance.CreditAmount

class TextFieldContent private constructor(
    val mode: Int,
    val modifier: Modifier,
    val fontSize: Float,
    val enabled: Boolean,
    val label: String,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    constructor(
        modifier: Modifier,
        fontSize: Float,
        enabled: Boolean,
        label: String,
        changed: Int,
        defaults: Int
    ) : this(1, modifier, fontSize, enabled, label, changed, defaults)
    constructor(
        modifier: Modifier,
        label: String,
        fontSize: Float,
        enabled: Boolean,
        changed: Int,
        defaults: Int
    ) : this(0, modifier, fontSize, enabled, label, changed, defaults)
    override fun invoke(composer: Composer, p2: Int) {
        // Any mode other than 0 reaches CreditAmount, but only the constructors set mode, and they
        // use 0 or 1.
        when (mode) {
            0 -> {
                // fontSize comes first here, ahead of the changed value, and CreditAmount below
                // takes the same order.
                LabelWithIcon(fontSize, B0.e_2.i0(changed or 1), defaults, modifier, composer, label, enabled)
            }
            else -> {
                CreditAmount(fontSize, B0.e_2.i0(changed or 1), defaults, modifier, composer, label, enabled)
            }
        }
    }
}
