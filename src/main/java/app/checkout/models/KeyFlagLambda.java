/*
 * An edit block that writes the captured boolean into the store's dismissApplResumeBanner key.
 * invoke casts its first argument to MutablePreferences and hands it to create, which returns a
 * new copy holding that editor. invokeSuspend on the copy then does the write and returns Unit
 * without suspending.
 */
package app.checkout.models;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class KeyFlagLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  public final SettingsStore state;
  public final boolean enabled;
  /**
   * Holds the editor for the current run. It is filled only by create, so a template that has not
   * been passed through create has nothing to write into.
   */
  public Object receiver;

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    KeyFlagLambda kfl = new KeyFlagLambda(state, enabled, continuation);
    kfl.receiver = obj;
    return kfl;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((KeyFlagLambda) create((MutablePreferences) obj, (Continuation) obj2))
        .invokeSuspend(Unit.INSTANCE);
  }

  public KeyFlagLambda(SettingsStore settingsStore, boolean enabled, Continuation continuation) {
    super(2, continuation);
    this.state = settingsStore;
    this.enabled = enabled;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    MutablePreferences editor = (MutablePreferences) this.receiver;
    editor.set(state.dismissApplResumeBanner, enabled);
    return Unit.INSTANCE;
  }
}
