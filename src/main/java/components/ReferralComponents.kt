package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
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

    /**
     * The referral action: [text] with the [count] of referrals beside it once above zero, [content]
     * before it, and a spinner in its place while [loading]; greyed out unless [enabled].
     */
    @Composable
    fun ReferralActionButton(modifier: Modifier?, count: Int, enabled: Boolean, loading: Boolean, text: String?,
        content: (@Composable () -> Unit)?, changedFlags: Int, modifierFlags: Int) {
        val color = if (enabled) app.style.ColorPalette.primary else app.style.ColorPalette.primary.copy(alpha = 0.4f)
        androidx.compose.foundation.layout.Row(
            (if (modifierFlags and 1 != 0) Modifier else modifier ?: Modifier)
                .background(color, androidx.compose.foundation.shape.RoundedCornerShape(12.dp)).padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
        ) {
            if (loading) {
                androidx.compose.material3.CircularProgressIndicator(Modifier.size(20.dp), color = app.style.ColorPalette.onPrimary, strokeWidth = 2.dp)
            } else {
                content?.invoke()
                androidx.compose.material3.Text(if (count > 0) "${text.orEmpty()} ($count)" else text.orEmpty(), color = app.style.ColorPalette.onPrimary)
            }
        }
    }
}
