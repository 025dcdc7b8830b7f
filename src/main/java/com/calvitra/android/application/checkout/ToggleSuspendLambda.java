/*
 * Runs a captured callback only when the coroutine's first argument is true. invoke unboxes that
 * argument, and create stores it in enabled on a fresh instance bound to the continuation.
 * invokeSuspend checks enabled before calling back and returns Unit without suspending.
 */
package com.calvitra.android.application.checkout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.util3.AppHelpers;

public final class ToggleSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Written only by create; the constructor leaves it false until then.
     */
    public boolean enabled;
    public final Function0 $callback;

    public ToggleSuspendLambda(Function0 $callback, Continuation $completion) {
        super(2, $completion);
        this.$callback = $callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation $completion) {
        ToggleSuspendLambda toggleSuspendLambda = new ToggleSuspendLambda(this.$callback, $completion);
        // A null argument fails when unboxed and a non-Boolean fails the cast, both before the
        // body runs.
        toggleSuspendLambda.enabled = ((Boolean) obj).booleanValue();
        return toggleSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ToggleSuspendLambda) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = obj;
        Object obj3 = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailure(obj2);
        if (this.enabled) {
            this.$callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
