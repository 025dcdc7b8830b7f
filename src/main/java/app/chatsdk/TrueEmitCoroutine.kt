/*
 * Emits a single true value into the given Boolean flow collector.
 */
package app.chatsdk

import kotlinx.coroutines.flow.FlowCollector

internal class TrueEmitCoroutine(
    private val collector: FlowCollector<Boolean>,
) {
    suspend fun run() {
        collector.emit(true)
    }
}
