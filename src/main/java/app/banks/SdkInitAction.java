/*
 * Runs as a coroutine block that initializes CheckoutSdk with the stored context and returns Unit
 * without ever suspending. invoke builds a fresh copy through create and runs its body at once
 * with Unit as the resumed value.
 */
package app.banks;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;
import payment.CheckoutSdk;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.util3.AppHelpers;

/** Initializes the checkout SDK with the given context. */
public final class SdkInitAction extends SuspendLambda implements Function2<Object, Object, Object> {

  public final Context context;

  public SdkInitAction(Context context, Continuation continuation) {
    super(2, continuation);
    this.context = context;
  }

  @Override
  public final Continuation create(Object object, Continuation continuation) {
    // The scope argument is ignored; only the context is carried into the copy.
    return new SdkInitAction(this.context, continuation);
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    SdkInitAction action = (SdkInitAction) create((CoroutineScope) object, (Continuation) object2);
    Unit unit = Unit.INSTANCE;
    action.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // The resumed value goes through AppHelpers.throwIfFailure before the SDK call is made.
    AppHelpers.throwIfFailure(result);
    CheckoutSdk.initialize(this.context);
    return Unit.INSTANCE;
  }
}
