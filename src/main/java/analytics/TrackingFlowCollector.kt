/*
 * Acts as a suspend lambda that ignores its scope argument. It collects the settings store's user
 * flow into an EventCollector around the given AnalyticsTracker2 and suspends until that flow
 * ends.
 */
package analytics

import app.home.EventCollector
import app.checkout.models.SettingsStore
import kotlinx.coroutines.CoroutineScope

class TrackingFlowCollector(private val settingsStore: SettingsStore, private val collector: AnalyticsTracker2) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectUserFlow()

    suspend fun collectUserFlow() {
        val flow = settingsStore.userFlow()
        val collector1 = EventCollector(collector, 26)
        flow.collect(collector1)
    }
}
