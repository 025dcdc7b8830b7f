/*
 * Composable body whose output depends on a kind code and a referral status. Kind 0 draws the
 * invites section from the three invite lists of a success state. Any other kind treats the scope
 * as padding and lets the status choose between nothing, a loading view, or a padded lazy list
 * built from the success state.
 */
package app.referral

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.ReferralComponents
import app.gift.ui.DestinationScreens
import app.dispatch2.DispatchLambda

class InvitesListLambda(
    private val kind: Int,
    private val status: ReferralCountSource
) {
    // kind 0 renders the invites item of the list; any other kind renders the screen body for the status
    @Composable
    fun invoke(scope: Any): Unit {
        if (kind == 0) {
            // Kind 0 assumes the status is a ReferralSuccessState, and any other status throws
            // ClassCastException here.
            val success = status as ReferralSuccessState
            ReferralComponents.InvitesSection(
                invitesPending = success.invitesPending,
                invitesSignedUp = success.invitesSignedUp,
                invitesUsed = success.invitesUsed
            )
            return
        }
        // This cast runs before the status checks, so every non-zero kind needs a PaddingValues
        // scope, even when nothing ends up drawn.
        val padding = scope as PaddingValues
        if (status == ReferralCounter.ZERO_KIND) return
        if (status == ReferralCounter.ONE_KIND) {
            DestinationScreens.LoadingContent()
            return
        }
        // A status that is neither of the two marker values nor a success state falls through and
        // draws nothing.
        if (status is ReferralSuccessState) {
            val modifier = d_2.d(Modifier.padding(padding), 1.0f)
            // This inner padding applies to the list content, apart from the outer padding from
            // the scope that goes on the modifier.
            val paddingValues = PaddingValues(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 20.dp)
            LazyColumn(
                modifier = modifier,
                contentPadding = paddingValues,
                content = DispatchLambda(status, 22)
            )
            return
        }
    }
}
