/*
 * A suspend block run in a CoroutineScope that, when enabled is true, passes alpha to I1.Boxes.dp
 * and stores the result in the given MutableState. create copies the three captured values into a
 * new instance, so every run uses the values fixed at construction.
 */
package app.navigation;

import androidx.compose.runtime.MutableState;


import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ToggleSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  public final boolean enabled;
  public final float alpha;
  public final MutableState state;

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    // The scope argument is not kept; only the flag, the number and the state carry over to the
    // copy.
    return new ToggleSuspendLambda(this.enabled, this.alpha, this.state, continuation);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((ToggleSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  public ToggleSuspendLambda(boolean z, float f, MutableState mutableState, Continuation continuation) {
    super(2, continuation);
    this.enabled = z;
    this.alpha = f;
    this.state = mutableState;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    // When enabled is false, nothing is written and the state keeps its previous value.
    if (this.enabled) {
      Object density = I1.Boxes.dp(this.alpha);
      this.state.setValue(density);
    }
    return Unit.INSTANCE;
  }
}
