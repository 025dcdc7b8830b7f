package trackreferral

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose3.InviteStatusSections
import app.model.InviteInfo
import referral.TrackReferralUiState
import theme.AppTypography

/** The back arrow of the referral screens. */
@Composable
fun BackArrowIcon() = visa.ui.BackArrowIcon(0)

@Composable
fun TrackReferralTopBar(uiState: TrackReferralUiState, onBackClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBackClick) { BackArrowIcon() }
        Text("Track Referrals", Modifier.weight(1f), style = AppTypography.Title)
    }
}

/** The referrals made so far, or a spinner while they load. */
@Composable
fun TrackReferralBody(uiState: TrackReferralUiState, padding: PaddingValues) {
    Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.TopCenter) {
        if (uiState.isLoading) {
            CircularProgressIndicator(Modifier.padding(top = 48.dp))
        } else {
            // Each invite sits in one section: used, else signed up, else still pending.
            val invites = uiState.referrals.filterIsInstance<InviteInfo>()
            InviteStatusSections(
                Modifier.padding(16.dp),
                invitesPending = invites.filter { !it.isSignedUp && !it.isUsed },
                invitesSignedUp = invites.filter { it.isSignedUp && !it.isUsed },
                invitesUsed = invites.filter { it.isUsed },
            )
        }
    }
}
