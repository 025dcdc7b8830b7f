/*
 * An edit block that writes the captured text under the store's currentPincode key. invoke passes
 * the incoming MutablePreferences to create, which returns a new copy bound to it. invokeSuspend
 * then casts that receiver back and sets the value, finishing without suspending. Each run
 * therefore affects only the editor it was given.
 */
package app.checkout.models;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class OtherStringLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  public final SettingsStore state;
  public final String text;
  /**
   * Holds the editor bound by create. invokeSuspend reads it, so it must have been set first.
   */
  public Object receiver;

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    OtherStringLambda osl = new OtherStringLambda(state, text, continuation);
    osl.receiver = obj;
    return osl;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((OtherStringLambda) create((MutablePreferences) obj, (Continuation) obj2))
        .invokeSuspend(Unit.INSTANCE);
  }

  public OtherStringLambda(SettingsStore settingsStore, String s, Continuation continuation) {
    super(2, continuation);
    this.state = settingsStore;
    this.text = s;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    MutablePreferences editor = (MutablePreferences) this.receiver;
    editor.set(state.currentPincode, text);
    return Unit.INSTANCE;
  }
}
