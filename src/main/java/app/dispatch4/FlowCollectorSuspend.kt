/*
 * Suspending body that wraps label in an EventCollector and collects flow into it, so a call
 * returns only once the flow completes or the calling coroutine is cancelled.
 */
package app.dispatch4

import app.home.EventCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectorSuspend(
    val flow: Flow<Any?>,
    val label: Function1<*, *>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val collector = EventCollector(label, 10) as FlowCollector<Any?>
        flow.collect(collector)
    }
}
