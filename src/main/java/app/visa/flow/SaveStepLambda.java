/*
 * Coroutine body that adds a step's name to the string set stored under a given key in the store's
 * preferences. It reads the current set with an empty default, copies it into stepNames with
 * Zi.n_2.I1, adds the name and writes the copy back under the same key. create rebuilds the lambda
 * from the same store, key and step.
 */
package app.visa.flow;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.content.SharedPreferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.chatsdk.ApplicationStep;

import java.util.Set;

public final class SaveStepLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApplicationStep step;
    public final PreferencesStore store;
    public final String key;

    public SaveStepLambda(PreferencesStore preferencesStore, String str, ApplicationStep applicationStep, Continuation continuation) {
        super(2, continuation);
        this.store = preferencesStore;
        this.key = str;
        this.step = applicationStep;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.key;
        ApplicationStep applicationStep = this.step;
        return new SaveStepLambda(this.store, str, applicationStep, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveStepLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        app.util3.M_2.c0(obj);
        Set emptySet = Zi.x_2.a;
        PreferencesStore preferencesStore = this.store;
        SharedPreferences sharedPreferences = preferencesStore.prefs;
        String str = this.key;
        // The set from getStringSet must not be changed in place, which is why the name is added
        // to a copy.
        Set<String> stringSet = sharedPreferences.getStringSet(str, emptySet);
        if (stringSet == null) {
            stringSet = emptySet;
        }
        Set stepNames = Zi.n_2.I1(stringSet);
        // Adding a name already present leaves the set unchanged, so saving the same step twice
        // stores it once.
        stepNames.add(this.step.name());
        // apply commits in the background and reports no failure to this code.
        preferencesStore.prefs.edit().putStringSet(str, stepNames).apply();
        return Unit.INSTANCE;
    }
}
