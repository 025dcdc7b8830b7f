/*
 * A two-argument suspend lambda that receives a Boolean and a continuation. It builds a fresh copy
 * holding that Boolean and runs it at once. The copy calls onTrue when the flag is true and
 * onFalse otherwise, then completes with Unit without ever suspending.
 */
package app.location;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.util3.AppHelpers;

/** Runs one of two actions depending on the received boolean. */
public final class ConditionalAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, on the new copy; the instance this constructor builds directly keeps
     * false until then.
     */
    public boolean enabled;
    public final Function0 onFalse;
    public final Function0 onTrue;

    public ConditionalAction(
            Function0 onTrue,
            Function0 onFalse,
            Continuation continuation) {
        // Arity 2 matches Function2, one slot for the Boolean and one for the continuation.
        super(2, continuation);
        this.onTrue = onTrue;
        this.onFalse = onFalse;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ConditionalAction action =
                new ConditionalAction(this.onTrue, this.onFalse, continuation);
        // The cast throws ClassCastException for a non-Boolean argument, and unboxing throws
        // NullPointerException for null.
        action.enabled = ((Boolean) obj).booleanValue();
        return action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        // Every invocation runs on its own copy, so the stored actions are shared while the flag
        // is per call.
        return ((ConditionalAction)
                        create((Boolean) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended =
                CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailure(obj);
        // Exactly one of the two actions runs per invocation.
        if (this.enabled) {
            this.onTrue.invoke();
        } else {
            this.onFalse.invoke();
        }
        // Returns Unit directly, so callers never receive COROUTINE_SUSPENDED from this lambda.
        return Unit.INSTANCE;
    }
}
