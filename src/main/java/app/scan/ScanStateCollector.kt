package app.scan

import app.chatsdk.MappedCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the source flow into the given collector through a mapping collector
 * that marks every state as a scan result
 */
class ScanStateCollector(
    private val sourceFlow: Flow<*>
) {

    suspend fun run(collector: FlowCollector<NetworkResult<*>>) {
        sourceFlow.collect(
            MappedCollector(collector) {
                // Every upstream value must be a NetworkResult or this cast throws. Any result
                // that is neither Error nor Loading becomes Success(true), dropping its data, and
                // all are flagged isScan.
                when (it as NetworkResult<*>) {
                    is NetworkResult.Error -> NetworkResult.Error(
                        message = it.message,
                        code = it.code,
                        isScan = true
                    )
                    is NetworkResult.Loading -> NetworkResult.Loading(
                        state = it.state,
                        message = it.message,
                        isScan = true
                    )
                    else -> NetworkResult.Success(
                        data = true,
                        isScan = true
                    )
                }
            }
        )
    }
}
