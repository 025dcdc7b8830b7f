/*
 * Coroutine block, run with a Currency2, that restarts the view model's sync work. It cancels
 * whatever job is held in activeJob, starts LoadForexCardSyncJob in the captured scope and stores
 * the new job back, so at most one job is tracked there at a time.
 */
package app.forex.loadcard;

import Fk.H_2;

import app.checkout.models.Currency2;

import com.calvitra.android.forex.ui.loadForex.LoadForexCardViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.util3.M_2;

public final class RefreshRatesLauncher extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LoadForexCardViewModel viewModel;
    public final CoroutineScope scope;

    public RefreshRatesLauncher(LoadForexCardViewModel loadForexCardViewModel, CoroutineScope coroutineScope, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loadForexCardViewModel;
        this.scope = coroutineScope;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshRatesLauncher(this.viewModel, this.scope, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // The Currency2 is only cast, never read, so each call does the same restart.
        return ((RefreshRatesLauncher) create((Currency2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        M_2.c0(obj);
        LoadForexCardViewModel vm = viewModel;
        Job activeJob = vm.activeJob;
        // ReloadRatesLauncher uses the same activeJob field, so a run here also cancels a refresh
        // job started there.
        if (activeJob != null) {
            activeJob.cancel(null);
        }
        CoroutineScope scope = this.scope;
        LoadForexCardSyncJob job = new LoadForexCardSyncJob(vm, null);
        // Keeping the returned Job lets the next call cancel it; after two quick runs only the
        // second sync job is tracked.
        vm.activeJob = H_2.C(
                scope,
                null,
                0,
                job,
                3
        );
        return Unit.INSTANCE;
    }
}
