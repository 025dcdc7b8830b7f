/*
 * Bundles a modifier, text, enabled flag and two integers into a (Composer, Int) function that
 * calls one of nine composables, selected by mode. Each target receives the same argument list in
 * the same order, so a new branch only needs a matching signature. The five-argument constructor
 * fixes mode at 3 and so always reaches CreditBalance. The other secondary constructor reorders
 * the parameters and takes mode explicitly. invoke never reads its Int argument.
 */
package app.compose.screens

import B0.*
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.screens2.StatusBanner
import app.credits.balance.CreditBalance
import app.ui.support2.AddressField
import app.ui.support2.ButtonGroup
import app.ui.support2.ButtonGroupHeader
import app.ui.support2.CaptionText
import app.ui.support2.DayIndicator
import app.ui.support2.ImageCaption

/**
 * Fixed branches exist for mode 0 through 7, and every other value, including negatives, goes to
 * DayIndicator.
 */
class ComposableCallLambda(
    val modifier: Modifier,
    val text: String,
    val enabled: Boolean,
    val changed: Int,
    val defaults: Int,
    val mode: Int
) : (Composer, Int) -> Unit {
    constructor(
        modifier: Modifier,
        enabled: Boolean,
        text: String,
        changed: Int,
        defaults: Int
    ) : this(modifier, text, enabled, changed, defaults, 3)
    constructor(
        text: String,
        modifier: Modifier,
        enabled: Boolean,
        changed: Int,
        defaults: Int,
        mode: Int
    ) : this(modifier, text, enabled, changed, defaults, mode)
    override fun invoke(composer: Composer, p2: Int) {
        when (mode) {
            0 -> {
                // Every branch sends changed or 1 through B0.e_2.i0, so a stored changed of 0
                // arrives as B0.e_2.i0(1). defaults is forwarded untouched.
                StatusBanner(B0.e_2.i0(changed or 1), defaults, modifier, composer, text, enabled)
            }
            1 -> {
                ImageCaption(B0.e_2.i0(changed or 1), defaults, modifier, composer, text, enabled)
            }
            2 -> {
                ButtonGroup(B0.e_2.i0(changed or 1), defaults, modifier, composer, text, enabled)
            }
            3 -> {
                // This is the branch chosen by the five-argument constructor.
                CreditBalance(B0.e_2.i0(changed or 1), defaults, modifier, composer, text, enabled)
            }
            4 -> {
                ButtonGroupHeader(B0.e_2.i0(changed or 1), defaults, modifier, composer, text, enabled)
            }
            5 -> {
                AddressField(B0.e_2.i0(changed or 1), defaults, modifier, composer, text, enabled)
            }
            6 -> {
                io.ktor.utils.io.internal.o_2.e(B0.e_2.i0(changed or 1), defaults, modifier, composer, text, enabled)
            }
            7 -> {
                CaptionText(B0.e_2.i0(changed or 1), defaults, modifier, composer, text, enabled)
            }
            else -> {
                // Catches 8 and every value outside 0..7, such as -1 or 42.
                DayIndicator(B0.e_2.i0(changed or 1), defaults, modifier, composer, text, enabled)
            }
        }
    }
}
