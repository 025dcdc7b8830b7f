// Join: flows.collectWith is kotlinx.coroutines.flow.Flow.collect(collector)
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> Flow<T>.collectWith(collector: FlowCollector<T>) = collect(collector)
