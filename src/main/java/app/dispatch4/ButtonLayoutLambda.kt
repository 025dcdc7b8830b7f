/*
 * Defers one of two amount-showing composables, FeeLineItem or CheckoutButtons.AmountButton, as a
 * restartable (Composer, Int) lambda. The public constructor that is called fixes the variant
 * through its parameter order, and invoke replays the stored arguments with updated changed flags.
 */
package app.dispatch4

import app.core.ComposerUtils.updateChangedFlags
import app.predicate.Modifier2
import androidx.compose.runtime.Composer
import com.calvitra.android.application.checkout.CheckoutButtons

/**
 * Holds the shared fields; being private, it is reached only through the two constructors below,
 * so variant is always 0 or 1.
 */
class ButtonLayoutLambda private constructor(
    val variant: Int,
    val modifier: Modifier2,
    val amount: Float,
    val enabled: Boolean,
    val callback: () -> Unit,
    val changed: Int,
    val changedFlags: Int,
) : (Composer, Int) -> Unit {

    /**
     * Putting amount first selects variant 0 (FeeLineItem); the constructor below that puts
     * modifier first selects variant 1.
     */
    constructor(
        amount: Float,
        enabled: Boolean,
        callback: () -> Unit,
        modifier: Modifier2,
        changed: Int,
        changedFlags: Int,
    ) : this(0, modifier, amount, enabled, callback, changed, changedFlags)

    constructor(
        modifier: Modifier2,
        amount: Float,
        enabled: Boolean,
        callback: () -> Unit,
        changed: Int,
        changedFlags: Int,
    ) : this(1, modifier, amount, enabled, callback, changed, changedFlags)

    override operator fun invoke(composer: Composer, changedArg: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (variant) {
            0 -> FeeLineItem(amount, flags, changedFlags, modifier, composer, callback, enabled)
            else -> CheckoutButtons.AmountButton(amount, flags, changedFlags, modifier, composer, callback, enabled)
        }
    }
}
