/*
 * A coroutine block that takes a CoroutineScope and does no work. It passes its resume value to
 * AppHelpers.throwIfFailure, then returns Unit without suspending.
 */
package app.ui.travel;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.util3.AppHelpers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EmptyEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public EmptyEffect(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The scope argument is ignored, and a fresh instance of arity 2 is bound to the new
        // completion.
        return new EmptyEffect(2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call to invoke builds a new instance and runs it at once, with Unit as the first
        // resume value.
        return ((EmptyEffect) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailure($result);
        return Unit.INSTANCE;
    }
}
