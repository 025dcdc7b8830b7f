package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

object FlowCombiner {
    /** The latest values of all the flows, in the order they were passed, each time any of them emits. */
    fun combineAll(vararg flows: Flow<*>): Flow<List<Any?>> = combine(flows.toList()) { values -> values.toList() }
}
