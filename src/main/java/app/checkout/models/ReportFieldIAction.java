/*
 * Two-argument suspend block that writes the captured $key string under the SettingsStore's
 * applicationMetadata key in the MutablePreferences it receives, replacing any earlier value, then
 * returns Unit without suspending.
 */
package app.checkout.models;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReportFieldIAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final SettingsStore $state;
    /**
     * String value to store; create copies it, together with the store, into each new instance.
     */
    public final String $key;

    public ReportFieldIAction(SettingsStore store, String str, Continuation continuation) {
        super(2, continuation);
        this.$state = store;
        this.$key = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReportFieldIAction containerInfo = new ReportFieldIAction(this.$state, this.$key, continuation);
        containerInfo.L$0 = obj;
        return containerInfo;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // invoke goes through create, so the fresh instance holds the argument in L$0 before
        // invokeSuspend runs.
        return ((ReportFieldIAction) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons containerApplication = CoroutineSingletons.COROUTINE_SUSPENDED;
        app.util3.M_2.c0(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) this.L$0).set(this.$state.applicationMetadata, this.$key);
        return Unit.INSTANCE;
    }
}
