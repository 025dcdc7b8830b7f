package analytics

import kotlinx.coroutines.flow.firstOrNull

class LoadApplicationDetails(private val owner: AnalyticsTracker2) {

    suspend operator fun invoke() {
        // Reads one emission only; both fields come from the first application listed.
        owner.primaryState.observeApplications().firstOrNull().let { applications ->
            owner.lastPaidApplicationId = applications?.first()?.applicationId
            owner.lastPaidDestination = applications?.first()?.destinationCountry
        }
    }
}
