/*
 * An edit block for a preferences store: given the MutablePreferences being edited, it writes the
 * chosen country's alpha2Code under the store's citizenCountryCode key. create makes a fresh copy
 * bound to that editor, and invoke runs the copy immediately. The write therefore goes to
 * whichever editor the caller passes in, and the block itself keeps no state between runs.
 */
package app.checkout.models;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class DataValueLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  public final SettingsStore state;
  public final Country option;
  /**
   * Holds the editor for the current run. Only create sets it, so invokeSuspend works only on an
   * instance made there.
   */
  public Object receiver;

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    DataValueLambda dvl = new DataValueLambda(state, option, continuation);
    dvl.receiver = obj;
    return dvl;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((DataValueLambda) create((MutablePreferences) obj, (Continuation) obj2))
        .invokeSuspend(Unit.INSTANCE);
  }

  public DataValueLambda(SettingsStore settingsStore, Country country, Continuation continuation) {
    super(2, continuation);
    this.state = settingsStore;
    this.option = country;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    MutablePreferences editor = (MutablePreferences) this.receiver;
    editor.set(state.citizenCountryCode, option.alpha2Code);
    return Unit.INSTANCE;
  }
}
