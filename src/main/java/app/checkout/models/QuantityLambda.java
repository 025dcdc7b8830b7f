/*
 * An edit block that stores the captured Float under the store's reactNativeBundleVersion key.
 * invoke casts the first argument to MutablePreferences, makes a copy holding it through create,
 * and runs invokeSuspend on that copy immediately. The block writes once and returns Unit with no
 * suspension.
 */
package app.checkout.models;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class QuantityLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  public final SettingsStore state;
  public final Float size;
  /**
   * Holds the editor for the current run. It is assigned in create and cast back to
   * MutablePreferences in invokeSuspend.
   */
  public Object receiver;

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    QuantityLambda ql = new QuantityLambda(state, size, continuation);
    ql.receiver = obj;
    return ql;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((QuantityLambda) create((MutablePreferences) obj, (Continuation) obj2))
        .invokeSuspend(Unit.INSTANCE);
  }

  public QuantityLambda(SettingsStore settingsStore, Float f, Continuation continuation) {
    super(2, continuation);
    this.state = settingsStore;
    this.size = f;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    MutablePreferences editor = (MutablePreferences) this.receiver;
    editor.set(state.reactNativeBundleVersion, size);
    return Unit.INSTANCE;
  }
}
