/*
 * An edit block that writes the captured text under the store's currentDebugUid key. PageLambda in
 * this package removes the same key. invoke hands the incoming MutablePreferences to create for a
 * bound copy, then runs that copy's invokeSuspend directly, which sets the value and returns Unit.
 */
package app.checkout.models;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class StringValueLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  public final SettingsStore state;
  public final String text;
  /**
   * Holds the editor assigned by create. Each run copy gets its own editor, while the template
   * keeps only the store and the text.
   */
  public Object receiver;

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    StringValueLambda svl = new StringValueLambda(state, text, continuation);
    svl.receiver = obj;
    return svl;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((StringValueLambda) create((MutablePreferences) obj, (Continuation) obj2))
        .invokeSuspend(Unit.INSTANCE);
  }

  public StringValueLambda(SettingsStore settingsStore, String s, Continuation continuation) {
    super(2, continuation);
    this.state = settingsStore;
    this.text = s;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    MutablePreferences editor = (MutablePreferences) this.receiver;
    editor.set(state.currentDebugUid, text);
    return Unit.INSTANCE;
  }
}
