/*
 * Wraps a full set of checkout callbacks, a theme, a state and a nested content lambda into a
 * `(Composer, Int) -> Unit` that renders `CheckoutScreen`. The callbacks and flags are fixed when
 * the object is constructed, and each call to `invoke` forwards them unchanged.
 */
package app.home

import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import com.calvitra.android.application.checkout.CheckoutScreen
import support.AppTheme

class CheckoutScreenLambda(
    val theme: AppTheme,
    val state: HomeState,
    val onStepCheckoutClick2: (String?) -> Unit,
    val onBack: () -> Unit,
    val onChange: (String) -> Unit,
    val onNext: () -> Unit,
    val onPrevious: () -> Unit,
    val onPay: () -> Unit,
    val onDismissCheckout: () -> Unit,
    val onConfirmAgain: () -> Unit,
    val onFocusedField: (Any?) -> Unit,
    val onPlusClick: () -> Unit,
    val onClose: () -> Unit,
    val checkoutContent: (Composer, Int) -> Unit,
    val flags: Int,
    val extraFlags: Int
) : (Composer, Int) -> Unit {

    /**
     * The lowest bit is set on `flags` before it passes through `updateChangedFlags`, while
     * `extraFlags` passes through as given.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        CheckoutScreen(
            theme = theme,
            state = state,
            onStepCheckoutClick2 = onStepCheckoutClick2,
            onBack = onBack,
            onChange = onChange,
            onNext = onNext,
            onPrevious = onPrevious,
            onPay = onPay,
            onDismissCheckout = onDismissCheckout,
            onConfirmAgain = onConfirmAgain,
            onFocusedField = onFocusedField,
            onPlusClick = onPlusClick,
            onClose = onClose,
            checkoutContent = checkoutContent,
            composer = composer,
            changed = updateChangedFlags(flags or 1),
            changed1 = updateChangedFlags(extraFlags)
        )
    }
}
