/*
 * Shows the toast "Failed to request callback" on the captured Context when the Boolean argument
 * is true, and does nothing else. Either way it completes with Unit. invoke goes through create,
 * which unboxes the argument into Z$0 on a fresh instance, so each call runs on its own copy of
 * the flag.
 */
package app.callback;

import android.content.Context;

import app.checkout.models.AppUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.util3.M_2;

import kotlin.Unit;

public final class CallbackFailureLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    /**
     * Written only by create and read once in invokeSuspend. When it is false, the body just
     * returns Unit.
     */
    public boolean Z$0;

    public CallbackFailureLogger(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A null argument fails here with NullPointerException on unboxing, and a non-Boolean
        // fails with ClassCastException, before any instance is made.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        CallbackFailureLogger callbackFailureLogger = new CallbackFailureLogger(this.context, continuation);
        callbackFailureLogger.Z$0 = booleanValue;
        return callbackFailureLogger;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CallbackFailureLogger) create((Boolean) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        M_2.c0(obj);
        if (this.Z$0) {
            AppUtils.showToast(this.context, 1, "Failed to request callback");
        }
        return Unit.INSTANCE;
    }
}
