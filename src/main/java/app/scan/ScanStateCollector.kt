package app.scan

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import scan.ScanInitialState
import scan.ScanProgress

/**
 * Turns the (isScanning, isConnecting) pairs of the source flow into the scan screen's state:
 * ScanInitialState while neither has started, else ScanProgress with both flags.
 */
class ScanStateCollector(
    private val sourceFlow: Flow<*>
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        sourceFlow.collect {
            val (scanning, connecting) = it as Pair<*, *>
            collector.emit(
                if (scanning == true || connecting == true) ScanProgress(scanning == true, connecting == true)
                else ScanInitialState
            )
        }
    }
}
