/*
 * Wraps the private "application_shared_prefs" preferences file and a Json instance built by
 * tj.I_2.i from ConfigLambda.jsonConfig; saveCompletedStep runs SaveStepLambda through H_2.M with
 * Q_2.c.
 */
package app.visa.flow;

import Fk.H_2;
import Fk.Q_2;
import kotlin.Unit;
import android.content.Context;
import android.content.SharedPreferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.chatsdk.ApplicationStep;

public final class PreferencesStore {
    public final SharedPreferences prefs;
    public final kotlinx.serialization.json.Json stepFlow;

    public PreferencesStore(Context context) {
        this.prefs = context.getSharedPreferences("application_shared_prefs", 0);
        this.stepFlow = tj.I_2.i(ConfigLambda.jsonConfig);
    }

    public final Object saveCompletedStep(String str, ApplicationStep applicationStep, Continuation continuation) {
        Object result = H_2.M(continuation, Q_2.c, new SaveStepLambda(this, str, applicationStep, null));
        // The suspension marker is passed up so the caller suspends; any other result is replaced
        // by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
