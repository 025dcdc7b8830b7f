/*
 * Suspend lambda that collects the held flow into a given FlowCollector, wrapped in an
 * ApplicationFlowMapper. Each invoke builds a fresh instance through create, which stores the
 * collector in value, and then runs invokeSuspend. The label field records whether collection has
 * started. A resumption after suspension therefore only rethrows a failure and finishes with Unit,
 * and any label other than 0 or 1 throws.
 */
package app.quamevik

import app.checkout.ApplicationFlowMapper
import app.util3.AppHelpers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import ej.i_2 as SuspendLambda

class StateCollector(
    val flow: Flow<Any?>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0
    var value: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val c = StateCollector(flow, completion as Continuation<Any?>)
        c.value = value
        return c
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as FlowCollector<Any?>, p2 as Continuation<Any?>) as StateCollector).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            AppHelpers.throwOnFailure(result)
        } else {
            AppHelpers.throwOnFailure(result)
            val collector = this.value as FlowCollector<Any?>
            val mapper = ApplicationFlowMapper(collector, 1)
            // The label is set before collection starts, so a resume of this continuation lands in
            // the label 1 branch. If collect suspends, COROUTINE_SUSPENDED is returned to the
            // caller.
            label = 1
            if ((suspend { flow.collect(mapper) }).startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
        }
        return Unit
    }
}
