/*
 * Holds the suspended state of VisaFlowCollector.emit so that call can resume later. invokeSuspend
 * stores the resume value, flags label, and calls emit again with this object and a null value
 * argument.
 */
package app.coroutine.support;

import app.visa.flow2.VisaFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public int label;
    public final VisaFlowCollector collector;
    public Object value;

    public FlowEmitContinuation(VisaFlowCollector chatsdkVisaFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = chatsdkVisaFlowCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit marks a resume, so emit reuses this object instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
