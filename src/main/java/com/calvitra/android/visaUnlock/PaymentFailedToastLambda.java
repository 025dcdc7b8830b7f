/*
 * Shows a fixed "Payment failed. Please try again." toast through the view model's app context, as
 * a coroutine body that never suspends. create binds the same view model to a new continuation and
 * invoke runs that copy at once, so each launch shows one toast.
 */
package com.calvitra.android.visaUnlock;

import kotlin.Unit;
import app.checkout.models.AppUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import app.util3.AppHelpers;

public final class PaymentFailedToastLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VisaUnlockViewModel this$0;

    public PaymentFailedToastLambda(VisaUnlockViewModel this_, Continuation $completion) {
        super(2, $completion);
        this.this$0 = this_;
    }

    @Override
    public final Continuation create(Object obj, Continuation $completion) {
        return (Continuation) new PaymentFailedToastLambda(this.this$0, $completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PaymentFailedToastLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = obj;
        Object obj3 = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailure(obj2);
        // Uses the application context from the view model, not an activity, and passes 1
        // unchanged as the second argument.
        AppUtils.showToast(this.this$0.getAppContext(), 1, "Payment failed. Please try again.");
        return Unit.INSTANCE;
    }
}
