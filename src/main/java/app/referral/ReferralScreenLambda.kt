/*
 * Composable body that a kind code routes to one of three components: a referral section header, a
 * selectable list, or a discount tier item. The untyped title, onAction, list and item fields are
 * cast at call time to the types each branch expects, so the constructor must pair them with the
 * right kind.
 */
package app.referral

import androidx.compose.runtime.Composable
import app.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import callbacks.TierCallback
import components.ReferralComponents
import discounts.DiscountTier
import tieritems.ItemSpacerComposable
import app.ui6.UiUtils

class ReferralScreenLambda(
    private val kind: Int,
    private val modifier: Modifier?,
    private val count: Int,
    private val changedFlags: Int,
    private val modifierFlags: Int,
    private val title: Any?,
    private val onAction: Any?,
    private val list: List<Any>?,
    private val item: Any?
) {
    @Composable
    fun invoke(): Unit {
        // Every kind other than 0 and 1 needs item to be a DiscountTier and onAction a
        // TierCallback. All three branches set the lowest changed-flags bit before calling
        // updateChangedFlags.
        when (kind) {
            // Kind 0 needs title to be a String and onAction a composable lambda, or a
            // ClassCastException is thrown.
            0 -> ReferralComponents.ReferralSectionHeader(
                modifier = modifier,
                count = count,
                title = title as String,
                content = onAction as @Composable () -> Unit,
                changedFlags = updateChangedFlags(changedFlags or 1),
                modifierFlags = modifierFlags
            )
            // Kind 1 passes list through as given, possibly null, and treats onAction as a
            // one-argument callback.
            1 -> UiUtils.SelectableList(
                modifier = modifier,
                items = list,
                count = count,
                onClick = onAction as (Any?) -> Unit,
                changedFlags = updateChangedFlags(changedFlags or 1),
                modifierFlags = modifierFlags
            )
            else -> ItemSpacerComposable.TierItem(
                modifier = modifier,
                count = count,
                tier = item as DiscountTier,
                callback = onAction as TierCallback,
                changedFlags = updateChangedFlags(changedFlags or 1),
                modifierFlags = modifierFlags
            )
        }
    }
}
