/*
 * Installs a payment callback on the activity behind a captured context, as a coroutine body.
 * create copies the context and callback into a fresh instance bound to the given continuation,
 * and invoke runs that copy at once. invokeSuspend then resolves the activity, casts it to
 * MainActivity and stores an ActionThunk built from 6 and the callback in its paymentCallback
 * field. The body never suspends, and a context that does not lead to a MainActivity ends in a
 * ClassCastException.
 */
package com.calvitra.android.application.checkout;

import android.content.Context;

import app.scan.ActionThunk;
import kotlin.Unit;
import app.checkout.models.AppUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import app.util3.AppHelpers;
import com.calvitra.android.ui.main.MainActivity;

public final class MainActivityCallbackLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final Function0 $callback;

    public MainActivityCallbackLambda(Context $context, Function0 $callback, Continuation $completion) {
        super(2, $completion);
        this.$context = $context;
        this.$callback = $callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation $completion) {
        return (Continuation) new MainActivityCallbackLambda(this.$context, this.$callback, $completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but never read.
        return ((MainActivityCallbackLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = obj;
        Object obj3 = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailure(obj2);
        ((MainActivity) AppUtils.findActivity(this.$context)).paymentCallback = new ActionThunk(6, this.$callback);
        return Unit.INSTANCE;
    }
}
