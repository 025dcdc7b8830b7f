/*
 * Starts Razorpay Checkout preloading for a captured context, as a coroutine body that never
 * suspends. create binds the same context to a new continuation, and invoke runs that copy at
 * once.
 */
package com.calvitra.android.visaUnlock;

import android.content.Context;

import kotlin.Unit;
import com.razorpay.Checkout;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import app.util3.AppHelpers;

public final class RazorpayPreloadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The only input; the same context is passed to every copy that create makes.
     */
    public final Context $context;

    public RazorpayPreloadLambda(Context $context, Continuation $completion) {
        super(2, $completion);
        this.$context = $context;
    }

    @Override
    public final Continuation create(Object obj, Continuation $completion) {
        return (Continuation) new RazorpayPreloadLambda(this.$context, $completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RazorpayPreloadLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = obj;
        Object $result = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailure(obj2);
        // Called on whatever thread runs the coroutine, since nothing here switches dispatcher;
        // each run calls preload again.
        Checkout.preload(this.$context);
        return Unit.INSTANCE;
    }
}
