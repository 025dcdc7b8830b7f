/*
 * Composable lambda object that, when invoked, passes its stored modifier, items, action and
 * defaults mask to one of two screens chosen by kind. Kind 0 renders
 * ComposeScreens.BankTransferInstructions, and any other kind renders ReviewSections.showReviews.
 */
package app.banks

import androidx.compose.runtime.Composer
import app.core.ComposerUtils
import app.compose.ComposeModifier
import app.ui.screens.ComposeScreens
import app.visa.ui.ReviewSections

class BankListComposable(
    private val modifier: ComposeModifier,
    private val items: List<Any?>,
    private val onAction: () -> Unit,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int
):(Composer,Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Sets bit 0 of the stored changed mask before ComposerUtils.updateChangedFlags turns it
        // into the flags passed to the callee; the incoming p2 is not used.
        val i0 = ComposerUtils.updateChangedFlags(changed or 1)
        when(kind) {
            0 -> {
                ComposeScreens.BankTransferInstructions(modifier, items, onAction, p1, i0, defaults)
            }
            else -> {
                ReviewSections.showReviews(
                    modifier,
                    items,
                    onAction,
                    p1,
                    i0,
                    defaults
                )
            }
        }
    }
}
