/*
 * Marks a captured ProgressIndicator as complete by setting its progress to 1.0f, as a coroutine
 * body. create binds the same indicator to a new continuation, and invoke runs the result at once
 * and returns Unit without suspending.
 */
package com.calvitra.android.application.checkout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import app.core.ProgressIndicator;
import app.util3.AppHelpers;

public final class ProgressCompleteLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProgressIndicator $progress;

    public ProgressCompleteLambda(ProgressIndicator $progress, Continuation $completion) {
        super(2, $completion);
        this.$progress = $progress;
    }

    @Override
    public final Continuation create(Object obj, Continuation $completion) {
        // Each call yields a new instance, so one lambda can start any number of runs, all sharing
        // the same indicator.
        return (Continuation) new ProgressCompleteLambda(this.$progress, $completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressCompleteLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = obj;
        Object obj3 = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailure(obj2);
        List items = CheckoutItems.items;
        ProgressIndicator progressIndicator = this.$progress;
        // The value is fixed, so running the body again leaves the indicator unchanged; nothing
        // here resets it to a lower value.
        progressIndicator.setProgress(1.0f);
        return Unit.INSTANCE;
    }
}
