/*
 * Replays one of two composable calls with stored arguments: TrackerStep for mode 0, or
 * SelectableCard otherwise. Each public constructor fixes the mode and stores its arguments in
 * loosely typed shared fields, and invoke casts them back. The casts hold only because each
 * constructor pairs its mode with matching types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.travel

import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.checkout.models.Country
import app.model.CountryOption

/**
 * Kept private so that mode can only be set, together with matching field types, by the two
 * constructors below.
 */
class ScreenLambda2 private constructor(
    private val mode: Int,
    val modifier: Modifier,
    private val kind: Enum<*>,
    val value: Any?,
    private val isEnabled: Boolean,
    private val isReadOnly: Boolean,
    private val isFocusable: Boolean,
    private val action: Function<*>,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {

    /**
     * Mode 1: the country is stored in kind, the option in value and onClick in action.
     */
    constructor(
        modifier: Modifier,
        country: Country,
        option: CountryOption,
        isEnabled: Boolean,
        isReadOnly: Boolean,
        isFocusable: Boolean,
        onClick: () -> Unit,
        changed: Int,
        defaults: Int
    ) : this(1, modifier, country, option, isEnabled, isReadOnly, isFocusable, onClick, changed, defaults)

    /**
     * Mode 0: trailingContent goes to kind, value stays a String, and status goes to action.
     */
    constructor(
        modifier: Modifier,
        isEnabled: Boolean,
        isReadOnly: Boolean,
        isFocusable: Boolean,
        trailingContent: VisaFlowMode,
        value: String,
        status: (Composer, Int) -> Any?,
        changed: Int,
        defaults: Int
    ) : this(0, modifier, trailingContent, value, isEnabled, isReadOnly, isFocusable, status, changed, defaults)

    override operator fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // The three booleans are passed in the order isEnabled, isReadOnly, isFocusable.
                // The changed flags come from the stored value with its lowest bit set.
                TrackerStep(
                    modifier,
                    isEnabled,
                    isReadOnly,
                    isFocusable,
                    kind as VisaFlowMode,
                    value as String,
                    action as (Composer, Int) -> Any?,
                    composer,
                    updateChangedFlags(this.changed or 0x1),
                    defaults
                )
            }

            else -> {
                SelectableCard(
                    modifier,
                    kind as Country,
                    value as CountryOption,
                    isEnabled,
                    isReadOnly,
                    isFocusable,
                    action as () -> Unit,
                    composer,
                    updateChangedFlags(this.changed or 0x1),
                    defaults
                )
            }
        }
    }
}
