package app.callback;

import kotlinx.coroutines.CoroutineScope;

import S0.p_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.util3.M_2;

/**
 * Calls b on the captured p_2 once per invocation and ignores the scope argument. create keeps the
 * same target.
 */
public final class CallbackRequestRunner extends SuspendLambda implements Function2 {
    public final p_2 this$0;

    public CallbackRequestRunner(p_2 target, Continuation continuation) {
        super(2, continuation);
        this.this$0 = target;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CallbackRequestRunner(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CallbackRequestRunner) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Always completes with Unit.INSTANCE.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        M_2.c0(obj);
        this.this$0.b();
        return Unit.INSTANCE;
    }
}
