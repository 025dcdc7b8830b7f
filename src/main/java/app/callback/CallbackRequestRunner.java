/*
 * Moves Compose keyboard focus from inside a coroutine. invoke builds a new instance through
 * create and runs its body straight away. The body contains no suspension point.
 */
package app.callback;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.util3.M_2;

/**
 * Calls requestFocus on the captured FocusRequester once per invocation and ignores the scope argument. create keeps the
 * same target.
 */
public final class CallbackRequestRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester this$0;

    public CallbackRequestRunner(FocusRequester target, Continuation continuation) {
        super(2, continuation);
        this.this$0 = target;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CallbackRequestRunner(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The cast only type-checks the scope argument, since create drops it and keeps just the
        // focus target.
        return ((CallbackRequestRunner) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Always completes with Unit.INSTANCE.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        M_2.c0(obj);
        // The focus change happens when the coroutine runs this body, not when the lambda object
        // is constructed.
        this.this$0.requestFocus();
        return Unit.INSTANCE;
    }
}
