/*
 * Suspend block with no captured state; when run it does nothing and returns Unit.INSTANCE at
 * once.
 */
package app.contacts.search;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NoOpSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * parameterCount goes to SuspendLambda as the arity. create always passes 2, matching the two
     * arguments that invoke takes, which are the receiver and the continuation.
     */
    public NoOpSuspend(int parameterCount, Continuation completion) {
        super(parameterCount, completion);
    }

    @Override
    public final Continuation create(Object $this$create, Continuation completion) {
        return new NoOpSuspend(2, completion);
    }

    @Override
    public final Object invoke(Object $this$invoke, Object p2) {
        return ((NoOpSuspend) create($this$invoke, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        app.util3.M_2.c0($result);
        return Unit.INSTANCE;
    }
}
