/*
 * Keeps the suspended state of a KeyedFlowFilter.emit call so that emit can continue when the
 * coroutine resumes.
 */
package app.dalverio;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SinkContinuation extends ContinuationImpl {
    public final KeyedFlowFilter owner;
    public int label;
    public Object result;

    public SinkContinuation(final KeyedFlowFilter filter, final Continuation continuation) {
        super(continuation);
        this.owner = filter;
    }


    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit on label marks the next emit call as a resumption with this continuation,
        // not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
