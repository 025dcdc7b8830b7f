/*
 * Initialises a HyperServiceHolder once, as a coroutine body that never suspends. If the holder
 * says it is not initialised, the body initiates it with the payload from
 * CheckoutComposables2.createHyperPayPayload. It then attaches a PaymentEventCallback built from
 * four parts on the same context: a DismissWindowAction with onSuccess and 2, a ContextSupplier
 * with 8, a DismissWindowAction with onFailure and 3, and a ContextSupplier with 7. create copies
 * the holder, both callbacks and the context into a new instance for the given continuation, and
 * invoke runs it at once.
 */
package com.calvitra.android.visaUnlock;

import android.content.Context;

import kotlin.Unit;
import com.calvitra.android.application.checkout.CheckoutComposables2;
import com.calvitra.android.application.checkout.DismissWindowAction;
import com.calvitra.android.application.checkout.PaymentEventCallback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import in.juspay.hyperinteg.HyperServiceHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import support.ContextSupplier;
import app.util3.AppHelpers;

public final class HyperServiceInitLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HyperServiceHolder $this_initializeHyperServiceIfNeeded;
    public final Function0 $onSuccess;
    public final Context $context;
    public final Function0 $onFailure;

    public HyperServiceInitLambda(HyperServiceHolder $this_initializeHyperServiceIfNeeded, Function0 $onSuccess, Context $context, Function0 $onFailure, Continuation $completion) {
        super(2, $completion);
        this.$this_initializeHyperServiceIfNeeded = $this_initializeHyperServiceIfNeeded;
        this.$onSuccess = $onSuccess;
        this.$context = $context;
        this.$onFailure = $onFailure;
    }

    @Override
    public final Continuation create(Object obj, Continuation $completion) {
        return (Continuation) new HyperServiceInitLambda(this.$this_initializeHyperServiceIfNeeded, this.$onSuccess, this.$context, this.$onFailure, $completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HyperServiceInitLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = obj;
        Object $result = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailure(obj2);
        // An already initialised holder is left as is, so a second run neither initiates it again
        // nor swaps in callbacks built from this run's onSuccess and onFailure.
        if (!this.$this_initializeHyperServiceIfNeeded.isInitialised()) {
            this.$this_initializeHyperServiceIfNeeded.initiate(CheckoutComposables2.createHyperPayPayload());
            this.$this_initializeHyperServiceIfNeeded.setCallback(new PaymentEventCallback(new DismissWindowAction(this.$onSuccess, this.$context, 2), new ContextSupplier(this.$context, 8), new DismissWindowAction(this.$onFailure, this.$context, 3), new ContextSupplier(this.$context, 7)));
        }
        return Unit.INSTANCE;
    }
}
