/*
 * Turns each upstream value into a downstream emission for the invite screen, with the behavior
 * chosen by mode. In mode 0 the value is a query string: the contact search runs on the IO
 * dispatcher and its result is forwarded. In any other mode the value is a seven-element tuple of
 * screen inputs, which is folded into a Loading, Error or success state. Every emission goes on to
 * localArrowheadOffset.
 */
package app.contacts.search

import app.chatsdk.Contact
import app.chatsdk.ContactSearchLoader
import app.model.ReferralCountryInfo
import app.tuples.Tuple7
import com.calvitra.android.referral.invite.InviteReferralViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

public class InviteReferralFlowCollector(
  private val localArrowheadOffset: FlowCollector<Any?>,
  private val viewModel: InviteReferralViewModel,
  private val mode: Int,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    when (mode) {
      0 -> {
        // Runs the contact search for the query and forwards its result.
        val query = value as String
        val searcher = viewModel.referralRepository
        // The load runs off the caller's thread, and emit runs only after withContext returns, so
        // results are forwarded one at a time in query order.
        val result = withContext(Dispatchers.IO) { ContactSearchLoader(searcher, query, null).load() }
        localArrowheadOffset.emit(result)
      }
      else -> {
        // Combines the latest inputs into the screen state.
        val tuple = value as Tuple7<*, *, *, *, *, *, *>
        @Suppress("UNCHECKED_CAST")
        val referrals = tuple.first as List<ReferralCountryInfo>
        @Suppress("UNCHECKED_CAST")
        val contacts = tuple.second as List<Contact>
        val searchQuery = tuple.third as String?
        val isLoading = tuple.fourth as Boolean
        val isError = tuple.fifth as Boolean
        val selectedContact = tuple.sixth as Contact?
        val isInviteLoading = tuple.seventh as Boolean
        // Null when no referral matches the screen's referralId.
        val referralCountry = referrals.firstOrNull { it.referralId == viewModel.referralId }
        val total = referrals.size
        // used counts referrals whose invite was sent, so five referrals with two sent give used 2
        // and total 5.
        val used = referrals.count { it.isInviteSent() }
        // Trimmed phone numbers of everyone who already has an active invite.
        val invitedContacts = referrals.flatMap { referral ->
          val phone = referral.activeInvite?.referee?.phone
          // The number is trimmed so surrounding whitespace does not make the same number look
          // different. toSet then drops duplicates.
          if (phone != null) listOf(phone.trim().toString()) else emptyList()
        }.toSet()
        // Loading is checked first, so if isLoading and isError are both true, Loading is emitted.
        val state: Any = if (isLoading) {
          InviteStatus.Loading
        } else if (isError) {
          InviteStatus.Error
        } else {
          InviteUiSuccess(referralCountry, searchQuery, contacts, used, total, selectedContact, isInviteLoading,
              invitedContacts)
        }
        localArrowheadOffset.emit(state)
      }
    }
  }

}
