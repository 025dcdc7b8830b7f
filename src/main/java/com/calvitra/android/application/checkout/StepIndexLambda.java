/*
 * Moves a captured FormState to step index 3, as a coroutine body that never suspends. create
 * binds the same form state to a new continuation, and invoke builds that copy and runs it
 * straight away.
 */
package com.calvitra.android.application.checkout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import app.core.FormState;
import app.util3.AppHelpers;

public final class StepIndexLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FormState $stepper;

    public StepIndexLambda(FormState $stepper, Continuation $completion) {
        super(2, $completion);
        this.$stepper = $stepper;
    }

    @Override
    public final Continuation create(Object obj, Continuation $completion) {
        return (Continuation) new StepIndexLambda(this.$stepper, $completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StepIndexLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = obj;
        Object obj3 = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailure(obj2);
        List items = CheckoutItems.items;
        FormState formState = this.$stepper;
        // The index is a fixed 3 rather than one more than the current step, so repeated runs keep
        // the form on the same step.
        formState.setStepIndex(3);
        return Unit.INSTANCE;
    }
}
