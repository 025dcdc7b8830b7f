/*
 * Takes a PaymentOrder and starts a Cashfree web checkout for it in the production environment.
 * create stores the order in the result field, invoke builds that copy and runs invokeSuspend at
 * once, and invokeSuspend turns the order's session and order ids into a CFSession, wraps it in a
 * CFWebCheckoutPayment, registers a checkout callback on CheckoutSdk and calls doPayment with
 * hostView. The callback is built from the stored context, onFinished and viewModel. Any throwable
 * from the body is rethrown unchanged.
 */
package app.banks;

import android.content.Context;

import app.bank.model.PaymentOrder;
import app.checkout.DispatchLambda;
import com.calvitra.android.forex.ui.selectBank.SelectBankScreenKt$getCheckoutCallback$1;
import com.calvitra.android.forex.ui.selectBank.SelectBankViewModel;
import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.webcheckout.CFWebCheckoutPayment;
import Fe.ContextSupplier;
import O8.CheckoutSdk;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import k.BankSelectionState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.util3.AppHelpers;

/**
 * Builds the Cashfree web-checkout session and payment, registers the checkout callback and starts
 * the payment.
 */
public final class StartCheckoutPaymentAction extends SuspendLambda implements Function2<Object, Object, Object> {

  /**
   * Holds the PaymentOrder passed to create, not the value the coroutine is resumed with.
   */
  public java.lang.Object result;
  public final BankSelectionState hostView;
  public final Context context;
  public final Function0 onFinished;
  public final SelectBankViewModel viewModel;

  public StartCheckoutPaymentAction(Context context, Continuation continuation, SelectBankViewModel viewModel, BankSelectionState hostView, Function0 function0) {
    super(2, continuation);
    this.hostView = hostView;
    this.context = context;
    this.onFinished = function0;
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation create(Object object, Continuation continuation) {
    StartCheckoutPaymentAction action = new StartCheckoutPaymentAction(this.context, continuation, this.viewModel, this.hostView, this.onFinished);
    action.result = object;
    return action;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    StartCheckoutPaymentAction action = (StartCheckoutPaymentAction) create((PaymentOrder) object, (Continuation) object2);
    Unit unit = Unit.INSTANCE;
    action.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    try {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      AppHelpers.throwIfFailure(result);
      // The order comes from the field set by create; a value that is not a PaymentOrder fails the
      // cast, and a null order fails on the field reads below, both before any SDK call.
      PaymentOrder paymentOrder = (PaymentOrder) this.result;
      CFSession cFSession = new CFSession.CFSessionBuilder()
              .setEnvironment(CFSession.Environment.PRODUCTION)
              .setPaymentSessionID(paymentOrder.sessionId)
              .setOrderId(paymentOrder.orderId)
              .build();
      CFWebCheckoutPayment cFWebCheckoutPayment = new CFWebCheckoutPayment.CFWebCheckoutPaymentBuilder()
              .setSession(cFSession)
              .build();
      CheckoutSdk instance = CheckoutSdk.getInstance();
      SelectBankScreenKt$getCheckoutCallback$1 selectBankScreenKt$getCheckoutCallback$1 = new SelectBankScreenKt$getCheckoutCallback$1(new DispatchLambda(this.context, this.onFinished, this.viewModel, 5), new ContextSupplier(this.context, 2));

      // The callback is set before doPayment so it is already in place when the payment starts.
      instance.setCheckoutCallback(selectBankScreenKt$getCheckoutCallback$1);
      CheckoutSdk.getInstance().doPayment(this.hostView, cFWebCheckoutPayment);
      return Unit.INSTANCE;
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  // Rethrows checked SDK exceptions unchanged without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original throwable propagates as is; the method
    // never returns, and its RuntimeException return type only lets the caller write throw.
    throw (T) thrown;
  }
}
