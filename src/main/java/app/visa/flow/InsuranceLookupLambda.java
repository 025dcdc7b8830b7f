/*
 * Coroutine body that loads a stored map of String keys to Boolean flags from the store's
 * preferences. It reads the "insurance_available" entry and, when present, decodes it as a JSON
 * object with the store's Json instance; otherwise it returns Zi.w_2.a. create copies only the
 * store, so the scope argument is ignored.
 */
package app.visa.flow;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class InsuranceLookupLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PreferencesStore store;

    public InsuranceLookupLambda(PreferencesStore preferencesStore, Continuation continuation) {
        super(2, continuation);
        this.store = preferencesStore;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InsuranceLookupLambda(this.store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InsuranceLookupLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        app.util3.M_2.c0(obj);
        PreferencesStore preferencesStore = this.store;
        // The null default makes a missing key take the fallback branch instead of decoding.
        String string = preferencesStore.prefs.getString("insurance_available", null);
        if (string != null) {
            kotlinx.serialization.json.Json json = preferencesStore.stepFlow;
            json.getClass();
            // LinkedHashMapSerializer keeps the keys in JSON order; text that is not an object of
            // booleans makes decodeFromString throw.
            return json.decodeFromString(new kotlinx.serialization.internal.LinkedHashMapSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE), string);
        }
        return Zi.w_2.a;
    }
}
