/*
 * An edit block that writes the captured boolean under the store's requestPlayStoreReview key.
 * invoke treats its first argument as the MutablePreferences being edited, binds it to a new copy
 * via create and runs invokeSuspend at once. The original instance is only a template holding the
 * store and the flag.
 */
package app.checkout.models;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class GroupFlagLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  public final SettingsStore state;
  public final boolean enabled;
  /**
   * Holds the editor this copy writes into. It is null on the template and set by create on each
   * run copy.
   */
  public Object receiver;

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    GroupFlagLambda gfl = new GroupFlagLambda(state, enabled, continuation);
    gfl.receiver = obj;
    return gfl;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((GroupFlagLambda) create((MutablePreferences) obj, (Continuation) obj2))
        .invokeSuspend(Unit.INSTANCE);
  }

  public GroupFlagLambda(SettingsStore settingsStore, boolean enabled, Continuation continuation) {
    super(2, continuation);
    this.state = settingsStore;
    this.enabled = enabled;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    MutablePreferences editor = (MutablePreferences) this.receiver;
    editor.set(state.requestPlayStoreReview, enabled);
    return Unit.INSTANCE;
  }
}
