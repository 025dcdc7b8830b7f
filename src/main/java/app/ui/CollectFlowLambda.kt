/*
 * Collects the held flow into whatever collector it is invoked with, wrapped in
 * ApplicationFlowMapper with mode 4.
 */
package app.ui

import app.checkout.ApplicationFlowMapper
import app.util3.AppHelpers
import cj.e_2
import Ik.h_2
import Ik.collect

internal class CollectFlowLambda(
    private val flow: h_2<Any?>,
    completion: e_2<Any?>?
) : ej.i_2(2, completion), Function2<Ik.i_2<Any?>, e_2<Any?>, Any?> {

    private var value: Any? = null

    /**
     * Each start gets a new instance that shares the flow but stores its own collector.
     */
    override fun create(value: Any?, completion: e_2<*>): e_2<Unit> {
        val lambda = CollectFlowLambda(flow, completion as e_2<Any?>)
        lambda.value = value
        return lambda
    }

    override fun invoke(p1: Ik.i_2<Any?>, p2: e_2<Any?>): Any? {
        // Builds a new instance and runs it at once, so every call starts from a fresh state.
        return (create(p1, p2) as CollectFlowLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        AppHelpers.throwIfFailure(result)
        // The collector is taken once; a resumption after collect suspended only finishes.
        val collector = value as Ik.i_2<Any?>? ?: return Unit
        value = null
        // Returns what collect returns, so a suspension passes straight up to the caller.
        return flow.collect(ApplicationFlowMapper(collector, 4), this)
    }
}
