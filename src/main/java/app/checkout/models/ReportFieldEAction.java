/*
 * Two-argument suspend block that removes the SettingsStore's userReferrerId key from the
 * MutablePreferences it is given, then returns Unit without suspending.
 */
package app.checkout.models;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReportFieldEAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    /**
     * Store captured at construction and copied into every instance that create builds.
     */
    public final SettingsStore $state;

    public ReportFieldEAction(SettingsStore store, Continuation continuation) {
        super(2, continuation);
        this.$state = store;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each create returns a new instance that keeps the store and puts the first argument in
        // L$0 for invokeSuspend to read.
        ReportFieldEAction containerInfo = new ReportFieldEAction(this.$state, continuation);
        containerInfo.L$0 = obj;
        return containerInfo;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ReportFieldEAction) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons containerApplication = CoroutineSingletons.COROUTINE_SUSPENDED;
        app.util3.M_2.c0(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) this.L$0).remove(this.$state.userReferrerId);
        return Unit.INSTANCE;
    }
}
