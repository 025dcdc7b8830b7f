/*
 * A two-argument suspend lambda that does not track anything itself. It builds a
 * DisclaimerScreenViewedLogger for the same view model and passes it to H_2.C together with
 * s0.k(viewModel) and Q_2.c. invoke makes a fresh copy through create and runs it at once. The
 * body completes without suspending and returns Unit.
 */
package app.navigation2;

import Fk.H_2;
import Fk.Q_2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import androidx.lifecycle.s0;
import kotlin.coroutines.Continuation;
import com.calvitra.android.application.disclaimer.DisclaimerViewModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.util3.Utils;

public final class DisclaimerStartEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DisclaimerViewModel viewModel;

    public DisclaimerStartEffect(DisclaimerViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call creates a new instance bound to the same view model, and the scope argument is
        // not kept.
        return new DisclaimerStartEffect(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DisclaimerStartEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Utils.throwIfFailure(result);
        DisclaimerViewModel viewModel = this.viewModel;
        // Calling getClass on a null viewModel throws NullPointerException, so a missing view
        // model fails here before anything is handed on.
        viewModel.getClass();
        // The logger gets a null completion, and the event is recorded only if that logger's
        // invokeSuspend runs.
        H_2.C(s0.k(viewModel), Q_2.c, 0, new DisclaimerScreenViewedLogger(viewModel, null), 2);
        return Unit.INSTANCE;
    }
}
