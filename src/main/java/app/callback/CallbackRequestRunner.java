package app.callback;

import Fk.F_2;

import S0.p_2;

import Yi.z_2;

import cj.e_2;

import dj.a_2;

import ej.i_2;

import mj.n_2;

import app.util3.M_2;

/**
 * Calls b on the captured p_2 once per invocation and ignores the scope argument. create keeps the
 * same target.
 */
public final class CallbackRequestRunner extends i_2 implements n_2 {
    public final p_2 this$0;

    public CallbackRequestRunner(p_2 target, e_2 continuation) {
        super(2, continuation);
        this.this$0 = target;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new CallbackRequestRunner(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CallbackRequestRunner) create((F_2) obj, (e_2) continuation)).invokeSuspend(z_2.a);
    }

    /**
     * Always completes with z_2.a.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        M_2.c0(obj);
        this.this$0.b();
        return z_2.a;
    }
}
