package app.callback;

import android.content.Context;

import app.checkout.models.AppUtils;

import cj.e_2;

import dj.a_2;

import ej.i_2;

import mj.n_2;

import app.util3.M_2;

import Yi.z_2;

/**
 * Shows the failure toast only when the Boolean it was invoked with is true. False does nothing.
 */
public final class CallbackFailureLogger extends i_2 implements n_2 {
    public final Context context;
    public boolean Z$0;

    public CallbackFailureLogger(Context context, e_2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        // Unboxing here means a null argument throws NullPointerException before any instance is
        // built.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        CallbackFailureLogger callbackFailureLogger = new CallbackFailureLogger(this.context, continuation);
        callbackFailureLogger.Z$0 = booleanValue;
        return callbackFailureLogger;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CallbackFailureLogger) create((Boolean) obj, (e_2) continuation)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        M_2.c0(obj);
        if (this.Z$0) {
            AppUtils.showToast(this.context, 1, "Failed to request callback");
        }
        return z_2.a;
    }
}
