/*
 * Suspend block that sets a Compose MutableState to Boolean.TRUE when it runs and returns
 * Unit.INSTANCE without suspending. invoke uses create to bind a fresh copy, holding the same
 * target, to the passed continuation, then runs it with Unit.
 */
package app.contacts.search;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FlagSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState target;

    public FlagSetter(MutableState target, Continuation completion) {
        super(2, completion);
        this.target = target;
    }

    @Override
    public final Continuation create(Object $this$create, Continuation completion) {
        return new FlagSetter(target, completion);
    }

    @Override
    public final Object invoke(Object $this$invoke, Object p2) {
        return ((FlagSetter) create($this$invoke, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        app.util3.M_2.c0($result);
        // The write is unconditional: running the block again when the state is already true still
        // goes through setValue, and whether observers react is up to the state.
        target.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
