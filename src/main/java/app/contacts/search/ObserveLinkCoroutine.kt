/*
 * Collects the given flow into an InviteReferralFlowCollector built from the downstream collector,
 * the view model and the value 1, suspending until the flow completes.
 */
package app.contacts.search

import com.calvitra.android.referral.invite.InviteReferralViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveLinkCoroutine(
    private val flow: Flow<Any?>,
    private val viewModel: InviteReferralViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        flow.collect(InviteReferralFlowCollector(collector, viewModel, 1))
    }
}
