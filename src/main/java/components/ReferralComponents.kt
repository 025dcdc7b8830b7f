package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose3.InviteStatusSections
import app.contacts.search.ReferralSummary
import app.referral.ReferralCountSource
import app.referral.ReferralSuccessState

/** The referral screen's parts: the used/total counter with its back button, and the invites by status. */
object ReferralComponents {

    /** The "used/total" counter row; the action is its back button. */
    @Composable
    fun ReferralProgressCard(referralsCount: Int, usedReferrals: Int, onAction: () -> Unit) =
        ReferralSummary(total = referralsCount, used = usedReferrals, onBackClick = onAction)

    /** The counter row, then the invites grouped by status once the referrals have loaded. */
    @Composable
    fun ReferralOverview(state: ReferralCountSource, onAction: () -> Unit) {
        Column {
            ReferralProgressCard(state.firstCount, state.secondCount, onAction)
            if (state is ReferralSuccessState) {
                InvitesSection(state.invitesPending, state.invitesSignedUp, state.invitesUsed)
            }
        }
    }

    @Composable
    fun InvitesSection(invitesPending: List<Any>, invitesSignedUp: List<Any>, invitesUsed: List<Any>) =
        InviteStatusSections(Modifier.padding(16.dp), invitesPending, invitesSignedUp, invitesUsed)
}
