/*
 * Hands a captured callback to the activity behind a context, as a coroutine body that never
 * suspends. create copies the context and onUnlocked into a new instance bound to the given
 * continuation, and invoke builds that copy and runs it straight away.
 */
package com.calvitra.android.visaUnlock;

import android.content.Context;

import kotlin.Unit;
import com.calvitra.android.ui.main.MainActivity;
import app.checkout.models.AppUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import app.util3.AppHelpers;

/**
 * Points the hosting MainActivity's onPaymentCallback at onUnlocked, replacing any callback set
 * earlier. It ignores the scope argument.
 */
public final class MainActivityUnlockLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    /**
     * Stored as given; it is only handed on, never called here.
     */
    public final Function0 $onUnlocked;

    public MainActivityUnlockLambda(Context $context, Function0 $onUnlocked, Continuation $completion) {
        super(2, $completion);
        this.$context = $context;
        this.$onUnlocked = $onUnlocked;
    }

    @Override
    public final Continuation create(Object obj, Continuation $completion) {
        return (Continuation) new MainActivityUnlockLambda(this.$context, this.$onUnlocked, $completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MainActivityUnlockLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = obj;
        Object $result = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The activity found from the context is cast to MainActivity, so a context tied to any
        // other activity, or to none, makes the body throw before the callback is set.
        AppHelpers.throwIfFailure(obj2);
        ((MainActivity) AppUtils.findActivity(this.$context)).setOnPaymentCallback(this.$onUnlocked);
        return Unit.INSTANCE;
    }
}
