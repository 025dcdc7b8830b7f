/*
 * Fetches referral country data on the IO dispatcher and stores it in the view model's contacts
 * holder. When showLoading is true, isLoading is raised before the fetch and cleared after it.
 */
package app.contacts.search

import app.chatsdk.ReferralCountriesLoader
import com.calvitra.android.referral.invite.InviteReferralViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the referral contacts for the invite screen, optionally toggling the loading flag.
 */
public class LoadInviteDataCoroutine(
  private val showLoading: Boolean,
  private val viewModel: InviteReferralViewModel,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    if (showLoading) {
      viewModel.isLoading.value = true
    }
    // The holder is read before the thread switch, and the result is written back after control
    // returns.
    val contacts = viewModel.contacts
    val data = withContext(Dispatchers.IO) { ReferralCountriesLoader(viewModel.userRepository).load() }
    contacts.value = data
    // The flag is cleared only after load returns, so an exception from load leaves isLoading
    // true.
    if (showLoading) {
      viewModel.isLoading.value = false
    }
  }

}
