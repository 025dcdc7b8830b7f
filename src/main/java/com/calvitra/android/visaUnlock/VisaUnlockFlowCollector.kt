/*
 * Runs as a suspend lambda with a two-value state counter. On the first resume it passes
 * VisaUnlockLoadCoroutine for the model to Fk.H_2.C, then hands the model's eventFlow and a
 * VisaUnlockStateCollector built with the same function to Ik.p0_2.h. create builds a fresh
 * instance on each invoke, so every call starts from state 0.
 */
package com.calvitra.android.visaUnlock

import Fk.Q_2
import androidx.lifecycle.s0

class VisaUnlockFlowCollector(
    continuation: cj.e_2<Any?>?,
    val model: VisaUnlockViewModel,
    val function: Function3<Any, Any, Any, Unit>,
) : ej.i_2(2, continuation), Function2<Any?, Any?, Any?> {

    var state: Int = 0

    override fun create(value: Any?, completion: cj.e_2<*>): cj.e_2<Unit> {
        return VisaUnlockFlowCollector(completion, model, function)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope, continuation as cj.e_2<*>) as VisaUnlockFlowCollector)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = dj.a_2.COROUTINE_SUSPENDED
        val state = this.state
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            rd.M_2.c0(result)
        } else {
            rd.M_2.c0(result)
            val vm = this.model
            Fk.H_2.C(s0.k(vm), Q_2.c, 0, VisaUnlockLoadCoroutine(vm, null), 2)
            val eventFlow = vm.eventFlow
            val collector = VisaUnlockStateCollector(null, vm, this.function)
            // state becomes 1 before the call, so a resume after a suspension takes the state-1
            // branch and returns Unit; any other value throws.
            this.state = 1
            if (Ik.p0_2.h(eventFlow, collector, this) === coroutineSuspended) {
                return coroutineSuspended
            }
        }
        return Unit
    }
}
