/*
 * Restartable Compose lambda that renders PaymentOptionsScreen for variant 0, or
 * PaymentDetailsScreen for any other variant, with the same view model and modifier.
 */
package app.dispatch4

import app.core.ComposerUtils.updateChangedFlags
import app.predicate.Modifier2
import androidx.compose.runtime.Composer
import com.stripe.android.paymentsheet.PaymentOptionsViewModel

class OptionsComposeLambda(
    val viewModel: PaymentOptionsViewModel,
    val modifier: Modifier2,
    val changed: Int,
    val changedFlags: Int,
    val variant: Int,
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changedArg: Int) {
        // Setting the low bit of changed before updateChangedFlags follows Compose's convention
        // for forcing the re-run instead of letting it skip.
        val flags = updateChangedFlags(changed or 1)
        when (variant) {
            0 -> PaymentOptionsScreen(viewModel, modifier, composer, flags, changedFlags)
            else -> PaymentDetailsScreen(viewModel, modifier, composer, flags, changedFlags)
        }
    }
}
