package com.calvitra.android.visaStatus

import app.analytics4.Analytics
import app.checkout.models.SuccessResult
import kotlinx.coroutines.flow.first

/** Analytics events of the visa status screen, each tagged with its application and traveler. */
object VisaStatusTracker {
    fun trackVisaStatusFlowReceived(model: VisaStatusHostViewModel) = track("visa_status_flow_received", model)

    fun trackVisaStatusEntryViewed(model: VisaStatusHostViewModel) = track("visa_status_entry_viewed", model)

    private fun track(event: String, model: VisaStatusHostViewModel) =
        Analytics.track(event, mapOf("application_id" to model.visaApplicationId, "traveler_id" to model.travelerId))
}

/** Loads the applications the visa status screen shows into its view model. */
object VisaStatusCalculator {
    // The application as the live store holds it for this user; null until it appears there.
    suspend fun getCollectedProfile(model: VisaStatusHostViewModel) {
        model.secondaryApplication =
            model.visaRepository.rootRef().first().firstOrNull { it.applicationId == model.visaApplicationId }
    }

    // The whole application fetched from the server; a failed fetch leaves the last one loaded.
    suspend fun loadVisaStatus(model: VisaStatusHostViewModel) {
        val result = model.visaRepository.getVisaRequirements(model.visaApplicationId)
        if (result is SuccessResult) model.primaryApplication = result.data
    }
}
