/*
 * A two-argument suspend lambda that records a disclaimer-screen-viewed event through its view
 * model's tracker. invoke builds a fresh copy through create and runs its body straight away. The
 * body never suspends and returns Unit in a single step.
 */
package app.navigation2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.calvitra.android.application.disclaimer.DisclaimerViewModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.util3.Utils;

public final class DisclaimerScreenViewedLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DisclaimerViewModel viewModel;

    public DisclaimerScreenViewedLogger(DisclaimerViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call returns a new instance tied to the same view model; the first argument is
        // ignored.
        return new DisclaimerScreenViewedLogger(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // If the first argument is not a CoroutineScope, this line throws ClassCastException
        // before anything is tracked.
        return ((DisclaimerScreenViewedLogger) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Utils.throwIfFailure(result);
        // The event name is a fixed string, so every run sends the same event with no
        // per-application detail.
        viewModel.postHogTracker.track("b2c_disclaimer_screen_viewed");
        return Unit.INSTANCE;
    }
}
