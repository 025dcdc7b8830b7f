/*
 * Packs the arguments of eight different composables into one class with untyped slots, so a
 * single ComposableScope object can render any of them. The kind field chooses the target, and
 * invoke casts each slot back to the type that target expects. The secondary constructors either
 * fix the kind or take it from the caller, and they route each argument into a slot that often
 * differs from its name, such as a label stored in onClick. A slot holding a type that does not
 * fit the chosen kind is not rejected at construction; it fails at the casts in invoke.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose2.TextInputField
import app.compose.util.PickupDateSheet
import app.lambdas2.ScopeData
import app.model.PickupDate
import app.model.ServiceType
import app.checkout.models.Gender
import app.checkout.models.MaritalStatus
import com.calvitra.android.application.checkout.ServiceFeeSummary
import app.compose3.GenderOption
import app.compose.util.MaritalStatusField
import app.compose.util.PayButton
import d0.k_2
import app.lazylist.X2_2
import app.lazylist.b3_2

/** Recomposes one of several composables, picked by kind. */
private class ScreenComposableLambda(
    private val kind: Int,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val onClick: Any?,
    private val value: Any?,
    private val extra: Any?,
    private val onChange: Any?,
) : ComposableScope {

    /**
     * Kind 1, the pay button: the amount goes in value and the currency in extra. The changed and
     * defaults arguments are accepted but not stored.
     */
    constructor(modifier: Modifier, amount: Float?, currency: String, enabled: Boolean, selected: Boolean, onClick: () -> Unit, onChange: () -> Unit, changed: Int, defaults: Int) : this(1, modifier, enabled, selected, onClick, amount, currency, onChange)

    /**
     * Kind 6, the text input: text is stored in extra and label in onClick, matching the order in
     * which invoke passes them to TextInputField.
     */
    constructor(modifier: Modifier, value: ScopeData, enabled: Boolean, selected: Boolean, text: String, label: String, onChange: Any?, changed: Int, defaults: Int) : this(6, modifier, enabled, selected, label, value, text, onChange)

    /**
     * The caller supplies the kind. For kind 0, value must be the pickup date list and extra the
     * selected date. For kind 4, value and extra are strings and onChange carries a ServiceType.
     */
    constructor(modifier: Modifier, enabled: Boolean, value: Any?, extra: Any?, selected: Boolean, onChange: Any?, onClick: () -> Unit, changed: Int, defaults: Int, kind: Int) : this(kind, modifier, enabled, selected, onClick, value, extra, onChange)

    /**
     * For kinds 2 and 3, the enum option goes in extra and the label in onClick, so this one
     * constructor serves both the gender and the marital status choices.
     */
    constructor(modifier: Modifier, enabled: Boolean, selected: Boolean, value: String, option: Enum<*>, label: String, onChange: Any?, changed: Int, defaults: Int, kind: Int) : this(kind, modifier, enabled, selected, label, value, option, onChange)

    /**
     * Kind 5: the two composable slot lambdas are kept in extra and onClick, and onChange carries
     * the String callback.
     */
    constructor(modifier: Modifier, enabled: Boolean, selected: Boolean, value: String, onChange: Any?, extra: Any?, onClick: Any?, changed: Int, defaults: Int) : this(5, modifier, enabled, selected, onClick, value, extra, onChange)

    /**
     * Kind 7, which reaches the else branch: value holds an optional composable and onChange the
     * Boolean callback.
     */
    constructor(enabled: Boolean, onChange: Any?, modifier: Modifier, value: Any?, selected: Boolean, extra: Any?, onClick: Any?, changed: Int, defaults: Int) : this(7, modifier, enabled, selected, onClick, value, extra, onChange)

    @Composable
    override operator fun invoke(scope: Any, i: Any) {
        // The scope and i arguments are ignored, so the output depends only on the stored slots.
        when (kind) {
            0 -> PickupDateSheet(modifier, enabled, value as List<PickupDate>, extra as PickupDate, selected, onChange as (PickupDate) -> Unit, onClick as () -> Unit)

            1 -> PayButton(modifier, value as Float?, extra as String, enabled, selected, onClick as () -> Unit, onChange as () -> Unit)

            2 -> GenderOption(modifier, enabled, selected, value as String, extra as Gender, onClick as String, onChange as (Gender) -> Unit)

            3 -> MaritalStatusField(modifier, enabled, selected, value as String, extra as MaritalStatus, onClick as String, onChange as (MaritalStatus) -> Unit)

            // In this branch the onChange slot carries a ServiceType value rather than a callback.
            4 -> ServiceFeeSummary(modifier, enabled, value as String, extra as String, selected, onChange as ServiceType, onClick as () -> Unit)

            5 -> io.ktor.utils.io.z_2.d(modifier, enabled, selected, value as String, onChange as (String) -> Unit, extra as (@Composable () -> Unit), onClick as (@Composable () -> Unit))

            6 -> TextInputField(modifier, value as ScopeData, enabled, selected, extra as String, onClick as String, onChange as (String) -> Unit)

            else -> b3_2.a(enabled, onChange as (Boolean) -> Unit, modifier, value as (@Composable () -> Unit)?, selected, extra as X2_2, onClick as k_2?)
        }
    }
}
