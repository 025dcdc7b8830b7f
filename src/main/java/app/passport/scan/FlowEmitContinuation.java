package app.passport.scan;

import app.visa.flow2.VisaFlowCollector;

/**
 * Resume point for the collector's emit, re-entered with this object as the continuation.
 */
public final class FlowEmitContinuation extends ej.c_2 {
    public Object result;
    public int label;
    public final VisaFlowCollector $collector;

    public FlowEmitContinuation(VisaFlowCollector visaFlowCollector, cj.e_2 continuation) {
        super(continuation);
        this.$collector = visaFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The emitted value goes in as null here.
        return this.$collector.emit(null, this);
    }
}
