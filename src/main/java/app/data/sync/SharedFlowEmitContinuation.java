/*
 * Resume state for a suspended KeyedFlowFilter.emit call, which invokeSuspend re-enters with this
 * object as the continuation.
 */
package app.data.sync;

import app.dalverio.KeyedFlowFilter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharedFlowEmitContinuation extends ContinuationImpl {
    public final KeyedFlowFilter owner;
    public int label;
    public Object result;

    public SharedFlowEmitContinuation(KeyedFlowFilter filter, Continuation cont) {
        super(cont);
        this.owner = filter;
    }

    public Object invokeSuspend(Object obj) {
        // Keeps the outcome passed in by resumeWith.
        this.result = obj;
        // The sign bit flags a resume, and emit receives a null value.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
