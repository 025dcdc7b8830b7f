package app.visa.session

import app.config2.IndexedCombinedFlow
import app.config2.combinedTuple
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** The combine step of [flow]: every set of latest values goes downstream as one tuple. */
class CombineTransform(
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") flow: IndexedCombinedFlow,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) = collector.emit(combinedTuple(values))
}
