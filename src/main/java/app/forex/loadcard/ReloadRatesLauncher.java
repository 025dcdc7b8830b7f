/*
 * Coroutine block that restarts the view model's refresh work. It cancels the job held in
 * activeJob, starts LoadForexCardRefreshJob in the captured scope and keeps the new job there. It
 * matches RefreshRatesLauncher except for the job it starts and that its first argument is not
 * cast.
 */
package app.forex.loadcard;

import Fk.H_2;

import com.calvitra.android.forex.ui.loadForex.LoadForexCardViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.util3.M_2;

public final class ReloadRatesLauncher extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LoadForexCardViewModel viewModel;
    public final CoroutineScope scope;

    public ReloadRatesLauncher(LoadForexCardViewModel loadForexCardViewModel, CoroutineScope coroutineScope, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loadForexCardViewModel;
        this.scope = coroutineScope;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ReloadRatesLauncher(this.viewModel, this.scope, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // Any first argument is accepted, including null, since it goes to create untyped and is
        // never read.
        return ((ReloadRatesLauncher) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        M_2.c0(obj);
        LoadForexCardViewModel vm = viewModel;
        Job activeJob = vm.activeJob;
        // RefreshRatesLauncher uses the same activeJob field, so this also cancels a running sync
        // job.
        if (activeJob != null) {
            activeJob.cancel(null);
        }
        vm.activeJob = H_2.C(
                scope,
                null,
                0,
                new LoadForexCardRefreshJob(vm, null),
                3
        );
        return Unit.INSTANCE;
    }
}
