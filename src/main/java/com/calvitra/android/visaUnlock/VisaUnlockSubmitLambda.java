/*
 * Calls a captured onSubmit with three values from a VisaUnlockViewModel when a Boolean argument
 * is true, as a coroutine body that never suspends. invoke unboxes the first argument, and create
 * stores it in Z$0 on a fresh instance bound to the continuation. invokeSuspend passes the
 * application id, co-traveler id and client secret in that order, and does nothing when the flag
 * is false.
 */
package com.calvitra.android.visaUnlock;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import app.util3.AppHelpers;

public final class VisaUnlockSubmitLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean Z$0;
    public final Function3 $onSubmit;
    public final VisaUnlockViewModel $viewModel;

    /**
     * Takes the continuation first and the function last; create passes its arguments in that
     * order too.
     */
    public VisaUnlockSubmitLambda(Continuation continuation, VisaUnlockViewModel visaUnlockViewModel, Function3 function3) {
        super(2, continuation);
        this.$onSubmit = function3;
        this.$viewModel = visaUnlockViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        VisaUnlockSubmitLambda visaUnlockSubmitLambda = new VisaUnlockSubmitLambda(continuation, this.$viewModel, this.$onSubmit);
        visaUnlockSubmitLambda.Z$0 = ((Boolean) obj).booleanValue();
        return visaUnlockSubmitLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VisaUnlockSubmitLambda) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailure($result);
        if (this.Z$0) {
            Function3 function3 = this.$onSubmit;
            // The three values are read when the body runs, not when the lambda is built, so they
            // reflect the view model at that moment.
            String applicationId = this.$viewModel.getApplicationId();
            String coTravelerId = this.$viewModel.getCoTravelerId();
            String clientSecret = this.$viewModel.getClientSecret();
            function3.invoke(applicationId, coTravelerId, clientSecret);
        }
        return Unit.INSTANCE;
    }
}
