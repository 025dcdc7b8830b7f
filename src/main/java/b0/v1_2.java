/*
 * Coroutine body that marks its A0_2 target by setting b to true, then calls target.d.f(null). It
 * has no suspension points and returns Unit; create binds a new instance to the same target, and
 * invoke builds one without using the scope argument and runs it.
 */
package b0;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class v1_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final A0_2 n;

    public v1_2(A0_2 target, Continuation continuation) {
        super(2, continuation);
        this.n = target;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new v1_2(this.n, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((v1_2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        app.util3.M_2.c0(obj);
        A0_2 target = this.n;
        target.b = true;
        target.d.f(null);
        return Unit.INSTANCE;
    }
}
