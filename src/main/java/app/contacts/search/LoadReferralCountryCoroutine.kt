/*
 * Reads the first emission of the applications flow and stores the destination country of its
 * first application in selectedCountry.
 */
package app.contacts.search

import com.calvitra.android.domain.model.VisaApplication
import com.calvitra.android.referral.invite.InviteReferralViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Takes the destination country of the first visa application as the selected country.
 */
public class LoadReferralCountryCoroutine(
  private val viewModel: InviteReferralViewModel,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // first suspends until the flow emits, and throws if the flow completes without emitting.
    val applications = viewModel.featureFlags.observeApplications().first()
    // An empty list gives null, which sets selectedCountry to null.
    val application: VisaApplication? = applications.firstOrNull() as VisaApplication?
    viewModel.selectedCountry = application?.destinationCountry
  }

}
