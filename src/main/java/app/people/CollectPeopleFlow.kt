/*
 * Collects the downstream flow by wrapping the given collector, together with this settings
 * holder, in a VisaFlowCollector.
 */
package app.people

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.main.VisaFlowCollector
import app.settings.SettingsHolder

internal suspend fun SettingsHolder.collectPeopleFlow(
    downstream: Flow<Any?>,
    collector: FlowCollector<Any?>
) {
    downstream.collect(VisaFlowCollector(collector, this, 13))
}
