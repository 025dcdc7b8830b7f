/*
 * Continuation for A0_2.b: on resume it saves the result into o, raises the sign bit of q and
 * re-enters p.b with this object.
 */
package b0;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class z0_2 extends ContinuationImpl {
    public A0_2 n;
    public Object o;
    public int q;
    public final A0_2 p;

    public z0_2(A0_2 target, Continuation continuation) {
        super(continuation);
        this.p = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.o = obj;
        this.q |= Integer.MIN_VALUE;
        return this.p.b(this);
    }
}
