/*
 * Resumption state for ApplicationFlowMapper.emit: it keeps the resumed value and step label, then
 * re-enters emit with a null value and itself as the continuation.
 */
package app.ui;

import app.checkout.ApplicationFlowMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApplicationFlowMapper collector;

    public EmitContinuation(ApplicationFlowMapper collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags this entry as a resume of the suspended call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
