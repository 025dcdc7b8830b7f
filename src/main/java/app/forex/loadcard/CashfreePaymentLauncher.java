/*
 * Coroutine block that takes a PaymentOrder and opens the payment SDK's web checkout for it.
 * create stores the order in L$0. invokeSuspend builds a production session from the order's
 * sessionId and orderId. It then registers a checkout callback built from the context, the
 * onResult function and the view model, and starts payment on the captured activity.
 */
package app.forex.loadcard;

import android.content.Context;

import com.calvitra.android.forex.ui.loadForex.LoadForexCardScreenKt$getCheckoutCallback$1;
import com.calvitra.android.forex.ui.loadForex.LoadForexCardViewModel;
import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.webcheckout.CFWebCheckoutPayment;

import app.bank.model.PaymentOrder;
import app.checkout.DispatchLambda;
import common.ContextSupplier;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import payment.CheckoutSdk;
import app.util3.M_2;

public final class CashfreePaymentLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the PaymentOrder passed to invoke until invokeSuspend reads it.
     */
    public Object L$0;
    public final AppCompatActivity activity;
    public final Context context;
    public final Function0 onResult;
    public final LoadForexCardViewModel viewModel;

    public CashfreePaymentLauncher(Context context, Continuation continuation, LoadForexCardViewModel loadForexCardViewModel, AppCompatActivity activity, Function0 function0) {
        super(2, continuation);
        this.activity = activity;
        this.context = context;
        this.onResult = function0;
        this.viewModel = loadForexCardViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        CashfreePaymentLauncher launcher = new CashfreePaymentLauncher(this.context, continuation, this.viewModel, this.activity, this.onResult);
        launcher.L$0 = obj;
        return launcher;
    }

    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a PaymentOrder or the cast throws before any SDK call.
        return ((CashfreePaymentLauncher) create((PaymentOrder) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            M_2.c0(obj);
            PaymentOrder order = (PaymentOrder) L$0;
            // Always targets the production environment; the session id and the order id both come
            // from the same order.
            CFSession session = new CFSession.CFSessionBuilder()
                    .setEnvironment(CFSession.Environment.PRODUCTION)
                    .setPaymentSessionID(order.sessionId)
                    .setOrderId(order.orderId)
                    .build();

            CFWebCheckoutPayment payment = new CFWebCheckoutPayment.CFWebCheckoutPaymentBuilder()
                    .setSession(session)
                    .build();

            CheckoutSdk sdk = CheckoutSdk.getInstance();
            // The callback is registered before doPayment so that the result of this payment
            // reaches it; onResult and the view model are reached only through that callback.
            sdk.setCheckoutCallback(new LoadForexCardScreenKt$getCheckoutCallback$1(new DispatchLambda(this.context, this.onResult, this.viewModel, 4), new ContextSupplier(this.context, 1)));
            sdk = CheckoutSdk.getInstance();
            sdk.doPayment(this.activity, payment);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the payment SDK without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
