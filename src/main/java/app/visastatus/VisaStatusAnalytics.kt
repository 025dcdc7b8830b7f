/*
 * Fetches the current visa application and the traveller, builds a map of their details, and logs
 * it as one analytics event.
 */
package app.visastatus

import app.analytics.Analytics
import app.checkout.models.SuccessResult
import app.model.Passport
import com.calvitra.android.domain.model.VisaApplication
import com.calvitra.android.visaStatus.VisaStatusHostViewModel
import kotlinx.coroutines.flow.first

/**
 * Suspends until the traveller flow emits its first value.
 */
internal suspend fun VisaStatusHostViewModel.trackVisaStatus() {
    // A result that is not a SuccessResult becomes null, so the fields from it fall back to an
    // empty string or false.
    val visaApp = (visaRepository.getVisaRequirements(visaApplicationId) as? SuccessResult<*>)
        ?.data as VisaApplication?
    val traveller = (tracker.getTraveller().first() as? SuccessResult<*>)?.data as Passport?

    val params = mapOf(
        "application_id" to visaApplicationId,
        "user_id" to preferences.getUserId()!!,
        "traveller_name" to (traveller?.fullName ?: ""),
        "destination_country" to (visaApp?.destinationCountry?.alpha2Code ?: ""),
        "residence_country" to (visaApp?.originCountry?.alpha2Code ?: ""),
        // First unfinished step, or the last step once all are complete
        "visa_current_status" to ((visaApp?.trackers?.firstOrNull { !it.isComplete }
            ?: visaApp?.trackers?.lastOrNull())
            ?.title
            ?: ""),
        "visa_delivered" to (visaApp?.packet?.isNotEmpty() ?: false)
    )

    Analytics.logEvent("Lorrira", params)
}
