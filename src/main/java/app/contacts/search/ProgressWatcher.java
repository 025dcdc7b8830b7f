/*
 * Suspend block that calls onComplete when a Compose State holding a number has reached 1.0 or
 * more; below that it does nothing. Each run reads the state once, without waiting or suspending,
 * and invoke builds a fresh copy through create before running it.
 */
package app.contacts.search;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProgressWatcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.runtime.State progress;
    public final Function0 onComplete;

    public ProgressWatcher(Function0 onComplete, androidx.compose.runtime.State progress, Continuation completion) {
        super(2, completion);
        this.onComplete = onComplete;
        this.progress = progress;
    }

    @Override
    public final Continuation create(Object $this$create, Continuation completion) {
        return new ProgressWatcher(onComplete, progress, completion);
    }

    @Override
    public final Object invoke(Object $this$invoke, Object p2) {
        return ((ProgressWatcher) create($this$invoke, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        app.util3.M_2.c0($result);
        // The check uses >=, so 0.99 skips while 1.0 and an overshoot such as 1.02 both fire.
        // Nothing records an earlier call, so running again at 1.0 calls onComplete again, and a
        // null value throws.
        if (((Number) progress.getValue()).floatValue() >= 1.0F) {
            onComplete.invoke();
        }
        return Unit.INSTANCE;
    }
}
