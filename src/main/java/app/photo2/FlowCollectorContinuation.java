/*
 * Resume frame for VisaFlowCollector.emit. On resume it stores the result, sets the sign bit of
 * label, and calls emit again on the same collector, passing null as the value and itself as
 * continuation.
 */
package app.photo2;

import app.visa.flow2.VisaFlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final VisaFlowCollector this$0;

    public FlowCollectorContinuation(VisaFlowCollector visaFlowCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = visaFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
