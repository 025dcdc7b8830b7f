/*
 * Suspension frame for LoadOwner.load; resumption stores the incoming result, marks label and
 * calls load again with a null argument and this frame.
 */
package app.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public final LoadOwner owner;

    public Object value;
    public Object result;
    public FetchOwner loader;
    public LoadOwner loaderInfo;
    public int label;

    public LoadContinuation(LoadOwner owner, Continuation2 cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so a label of 2 becomes Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return owner.load(null, this);
    }
}
