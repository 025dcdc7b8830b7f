/*
 * A suspend block that runs in a CoroutineScope and records on the view model whether its
 * preference already holds a value. Each call to invoke builds a fresh copy through create and
 * runs invokeSuspend at once. No step suspends, so the flag is set before invoke returns.
 */
package app.bolo;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import com.calvitra.android.bolo.BoloWebviewViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class WebviewModelLambda extends SuspendLambda implements Function2 {
  public final BoloWebviewViewModel viewModel;

  public WebviewModelLambda(BoloWebviewViewModel boloWebviewViewModel, Continuation continuation) {
    super(2, continuation);
    this.viewModel = boloWebviewViewModel;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new WebviewModelLambda(this.viewModel, continuation);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((WebviewModelLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    // A null stored value sets hasLoaded to false, and any non-null value sets it to true; the
    // preference itself is only read here, never changed.
    this.viewModel.hasLoaded = this.viewModel.preference.getStoredValue() != null;
    return Unit.INSTANCE;
  }
}
