package app.config2

import app.data.visa.Tuple10
import app.data.visa.Tuple5
import app.data.visa.Tuple6
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The latest values of the combined flows as the tuple their readers expect, in flow order. */
internal fun combinedTuple(v: Array<Any?>): Any? = when (v.size) {
    4 -> Ig.d_2(v[0], v[1], v[2], v[3])
    5 -> Tuple5(v[0], v[1], v[2], v[3], v[4])
    6 -> Tuple6(v[0], v[1], v[2], v[3], v[4], v[5])
    7 -> Ig.g_2(v[0], v[1], v[2], v[3], v[4], v[5], v[6])
    10 -> Tuple10(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9])
    else -> v.toList()
}

/** The array a combine of [flows] keeps its latest values in: one empty slot per flow. */
class MapLocation(private val flows: Array<Flow<*>>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}

/** The combine step of [IndexedCombinedFlow]: every set of latest values goes downstream as one tuple. */
class AppComponent(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) = collector.emit(combinedTuple(values))
}
