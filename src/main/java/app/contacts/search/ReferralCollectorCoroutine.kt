/*
 * Collects the view model's events and hands each one to a CodeLoadingCoroutine that writes the
 * shared code and link states.
 */
package app.contacts.search

import androidx.compose.runtime.MutableState
import com.calvitra.android.referral.invite.InviteReferralViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the view model's [InviteReferralViewModel.events], handing only the latest
 * value to [CodeLoadingCoroutine].
 */
class ReferralCollectorCoroutine(
    private val viewModel: InviteReferralViewModel,
    private val codeState: MutableState<Boolean>,
    private val linkState: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels the running block when a new event arrives. An event replaced
        // within the nine-second delay therefore never reaches linkState, though codeState was
        // already set for it.
        viewModel.events.collectLatest(
            CodeLoadingCoroutine(codeState, linkState)
        )
    }
}
