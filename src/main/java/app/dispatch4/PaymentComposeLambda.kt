/*
 * Packs the arguments of three different row composables into one restartable Compose lambda. Each
 * public constructor stores its parameters in the untyped subject, state and handler slots and
 * tags a variant (2, 0 or 1). invoke then casts the slots back to the types that variant expects
 * and calls the matching composable with the updated changed flags. The slot assignment in a
 * constructor and the casts in invoke must change together, because a mismatch only shows up as a
 * ClassCastException when the lambda runs.
 */
package app.dispatch4

import app.core.ComposerUtils.updateChangedFlags
import app.predicate.Modifier2
import androidx.compose.runtime.Composer

class PaymentComposeLambda private constructor(
    val variant: Int,
    val modifier: Modifier2,
    val subject: Any?,
    val enabled: Boolean,
    val state: Any?,
    val selected: Boolean,
    val handler: Any?,
    val changed: Int,
    val changedFlags: Int,
) : (Composer, Int) -> Unit {

    /**
     * Variant 2: title goes to subject, subtitle to state and onValueChange to handler.
     */
    constructor(
        modifier: Modifier2,
        title: String,
        enabled: Boolean,
        subtitle: String,
        selected: Boolean,
        onValueChange: Function1<*, *>,
        changed: Int,
        changedFlags: Int,
    ) : this(2, modifier, title, enabled, subtitle, selected, onValueChange, changed, changedFlags)

    /**
     * Variant 0: country, toggleState and onClick fill subject, state and handler, in that order.
     */
    constructor(
        country: Country,
        enabled: Boolean,
        toggleState: ToggleState,
        selected: Boolean,
        onClick: () -> Unit,
        modifier: Modifier2,
        changed: Int,
        changedFlags: Int,
    ) : this(0, modifier, country, enabled, toggleState, selected, onClick, changed, changedFlags)

    /**
     * Variant 1: onCheckedChange goes to subject, inputSource to state and style to handler, so
     * handler cannot be typed as a function.
     */
    constructor(
        enabled: Boolean,
        onCheckedChange: Function1<*, *>,
        modifier: Modifier2,
        selected: Boolean,
        inputSource: InputSource,
        style: CardStyle,
        changed: Int,
        changedFlags: Int,
    ) : this(1, modifier, onCheckedChange, enabled, inputSource, selected, style, changed, changedFlags)

    override operator fun invoke(composer: Composer, changedArg: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (variant) {
            0 -> com.bumptech.glide.d_2.f(
                subject as Country,
                enabled,
                state as ToggleState,
                selected,
                handler as () -> Unit,
                modifier,
                composer,
                flags,
                changedFlags
            )
            1 -> CheckoutCardRow(
                enabled,
                subject as Function1<*, *>,
                modifier,
                selected,
                state as InputSource,
                handler as CardStyle,
                composer,
                flags,
                changedFlags
            )
            else -> io.ktor.utils.io.x_2.d(
                modifier,
                subject as String,
                enabled,
                state as String,
                selected,
                handler as Function1<*, *>,
                composer,
                flags,
                changedFlags
            )
        }
    }
}
