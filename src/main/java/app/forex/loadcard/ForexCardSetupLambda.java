/*
 * Coroutine block that initialises CheckoutSdk with the captured context and completes with Unit
 * without suspending.
 */
package app.forex.loadcard;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import payment.CheckoutSdk;
import app.util3.M_2;

public final class ForexCardSetupLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;

    public ForexCardSetupLambda(Context context2, Continuation continuation) {
        super(2, continuation);
        this.context = context2;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ForexCardSetupLambda(this.context, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope for the cast, but create ignores it and
        // builds a fresh instance with the same context.
        return ((ForexCardSetupLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        M_2.c0(obj);
        // CashfreePaymentLauncher obtains the SDK through getInstance; this is the only call to
        // initialize in these files.
        CheckoutSdk.initialize(this.context);
        return Unit.INSTANCE;
    }
}
