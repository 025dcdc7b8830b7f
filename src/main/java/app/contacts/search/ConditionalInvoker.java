/*
 * Suspend block that reads a Compose State holding a Boolean and, only when it is true, calls two
 * actions in order. Each run goes through invoke, which uses create to copy the three captured
 * fields into a fresh instance bound to the given continuation and then calls invokeSuspend with
 * Unit. It never suspends.
 */
package app.contacts.search;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConditionalInvoker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final State enabled;

    public ConditionalInvoker(Function0 firstAction, Function0 secondAction, State enabled, Continuation completion) {
        super(2, completion);
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object $this$create, Continuation completion) {
        return new ConditionalInvoker(firstAction, secondAction, enabled, completion);
    }

    @Override
    public final Object invoke(Object $this$invoke, Object p2) {
        return ((ConditionalInvoker) create($this$invoke, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        app.util3.M_2.c0($result);
        // The state is read when the block runs, not when it is built, so the latest value
        // decides. Unboxing throws if the value is null.
        Boolean isEnabled = (Boolean) enabled.getValue();
        if (isEnabled) {
            // firstAction always runs before secondAction, and if firstAction throws, secondAction
            // is skipped.
            firstAction.invoke();
            secondAction.invoke();
        }
        return Unit.INSTANCE;
    }
}
