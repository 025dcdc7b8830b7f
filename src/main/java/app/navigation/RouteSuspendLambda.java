/*
 * A suspend block that receives a String and passes it to a stored callback. Each invoke makes a
 * fresh copy through create that holds the string in input, then runs invokeSuspend on that copy
 * straight away without suspending.
 */
package app.navigation;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class RouteSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  public final Function1 callback;
  /**
   * Holds the string for this run; only create sets it.
   */
  public Object input;

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    RouteSuspendLambda r = new RouteSuspendLambda(this.callback, continuation);
    r.input = obj;
    return r;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((RouteSuspendLambda) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  public RouteSuspendLambda(Function1 function1, Continuation continuation) {
    super(2, continuation);
    this.callback = function1;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    String str = (String) this.input;
    // A null input skips the callback, so the callback is only ever given non-null strings.
    if (str != null) {
      this.callback.invoke(str);
    }
    return Unit.INSTANCE;
  }
}
