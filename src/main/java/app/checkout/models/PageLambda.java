/*
 * An edit block that deletes the store's currentDebugUid key from the MutablePreferences it
 * receives. StringValueLambda in this package sets the same key, so the two act as set and clear
 * for one entry. invoke binds the editor to a new copy through create and runs it at once.
 */
package app.checkout.models;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PageLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  public final SettingsStore state;
  /**
   * Holds the editor for one run, set by create just before invokeSuspend uses it.
   */
  public Object receiver;

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    PageLambda pl = new PageLambda(state, continuation);
    pl.receiver = obj;
    return pl;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((PageLambda) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  public PageLambda(SettingsStore settingsStore, Continuation continuation) {
    super(2, continuation);
    this.state = settingsStore;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    MutablePreferences editor = (MutablePreferences) this.receiver;
    editor.remove(state.currentDebugUid);
    return Unit.INSTANCE;
  }
}
