/*
 * Adapts a flow into a suspend function that takes a collector: calling it collects the wrapped
 * flow into a MappingCollector built around the caller's collector, suspending until the flow
 * completes.
 */
package app.ixtarel

import app.data.profile.MappingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollectFlowJob(

    private val flow: Flow<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,

) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) = collectInto(collector)

    suspend fun collectInto(collector: FlowCollector<Any?>) {

        flow.collect(

            MappingCollector(
                collector,
                13
            )

        )

    }

}
