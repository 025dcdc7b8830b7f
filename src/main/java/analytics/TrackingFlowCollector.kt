package analytics

import app.home.EventCollector
import app.checkout.models.SettingsStore

class TrackingFlowCollector(private val settingsStore: SettingsStore, private val collector: AnalyticsTracker2) {
    /**
     * Suspends until the user flow completes, so callers should launch it in its own coroutine.
     */
    suspend fun collectUserFlow() {
        val flow = settingsStore.userFlow()
        val collector1 = EventCollector(collector, 26)
        flow.collect(collector1)
    }
}
