package app.photo2;

import app.visa.flow2.VisaFlowCollector;

import cj.e_2;

import ej.c_2;

/**
 * Re-enters VisaFlowCollector.emit with a null value and this object. result keeps the value it
 * was resumed with.
 */
public final class FlowCollectorContinuation extends c_2 {
    public Object result;
    public int label;
    public final VisaFlowCollector this$0;

    public FlowCollectorContinuation(VisaFlowCollector visaFlowCollector, e_2 continuation) {
        super(continuation);
        this.this$0 = visaFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
