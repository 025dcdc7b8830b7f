/*
 * Composable body that picks between the referral summary for kind 0 and the referral badge for
 * any other kind. Both receive the same divider and enabled flags, the same column count and the
 * same modifier flags.
 */
package app.referral

import androidx.compose.runtime.Composable
import app.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import badges.ReferralBadges
import components.ReferralComponents
import app.checkout.models.Country

class ReferralCardLambda(
    private val kind: Int,
    private val modifier: Modifier?,
    private val country: Country?,
    private val showDivider: Boolean,
    private val enabled: Boolean,
    private val columnCount: Int,
    private val modifierFlags: Int,
    private val changedFlags: Int
) {
    @Composable
    fun invoke(): Unit {
        // The summary never reads country and the badge never reads modifier. Both branches set
        // the lowest bit of the stored changed flags before calling updateChangedFlags.
        when (kind) {
            0 -> ReferralComponents.ReferralSummary(
                modifier = modifier,
                showDivider = showDivider,
                columnCount = columnCount,
                enabled = enabled,
                changedFlags = updateChangedFlags(changedFlags or 1),
                modifierFlags = modifierFlags
            )
            else -> ReferralBadges.ReferralBadge(
                showDivider = showDivider,
                country = country,
                enabled = enabled,
                columnCount = columnCount,
                changedFlags = updateChangedFlags(changedFlags or 1),
                modifierFlags = modifierFlags
            )
        }
    }
}
