/*
 * Records the id and destination of the first application in the first emitted list on the
 * tracker.
 */
package analytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

class LoadApplicationDetails(private val owner: AnalyticsTracker2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If the flow ends empty or emits no list, both fields become null. An empty list also
        // gives nulls.
        owner.primaryState.observeApplications().firstOrNull().let { applications ->
            owner.lastPaidApplicationId = applications?.firstOrNull()?.applicationId
            owner.lastPaidDestination = applications?.firstOrNull()?.destinationCountry
        }
    }
}
