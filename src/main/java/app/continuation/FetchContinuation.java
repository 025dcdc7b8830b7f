/*
 * Suspension frame for FetchOwner.fetch that, on resumption, stores the result and calls fetch
 * again with a null argument and itself.
 */
package app.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public final FetchOwner owner;

    public Object result;
    public FetchOwner loader;
    public LoadOwner info;
    public int label;

    public FetchContinuation(FetchOwner owner, Continuation2 cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so a label of 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return owner.fetch(null, this);
    }
}
