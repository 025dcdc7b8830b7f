/*
 * Composable body that, for kind 0, shows a progress card built from the state's two counts. For
 * any other kind it hands the whole state to the referral overview, and both paths get the same
 * action callback.
 */
package app.referral

import androidx.compose.runtime.Composable
import app.compose.runtime.updateChangedFlags
import components.ReferralComponents

class ReferralStateLambda(
    private val kind: Int,
    private val state: ReferralCountSource,
    private val onAction: () -> Unit,
    private val changedFlags: Int
) {
    @Composable
    fun invoke(): Unit {
        when (kind) {
            // For a ReferralSuccessState, these two counts are totalReferrals and usedReferrals.
            0 -> ReferralComponents.ReferralProgressCard(
                referralsCount = state.getFirstCount(),
                usedReferrals = state.getSecondCount(),
                onAction = onAction
            )
            else -> ReferralComponents.ReferralOverview(
                state = state,
                onAction = onAction
            )
        }
    }
}
