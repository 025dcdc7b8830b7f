/*
 * Waits for the first passport result and stores the user's first name, passed through limitWords,
 * in firstName.
 */
package app.contacts.search

import app.checkout.models.limitWords
import app.checkout.models.SuccessResult
import app.model.Passport
import com.calvitra.android.referral.invite.InviteReferralViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

/**
 * Loads the first name of the current user from the user repository.
 */
public class LoadUserFirstNameCoroutine(
  private val viewModel: InviteReferralViewModel,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Unlike first, firstOrNull returns null when the flow completes without emitting.
    val result = viewModel.featureFlags.observePassport().firstOrNull()
    // Any result that is not a SuccessResult, including null, leaves firstName null.
    val user: Passport? = (result as? SuccessResult<*>)?.data as Passport?
    viewModel.firstName = user?.firstName?.limitWords()
  }

}
