/*
 * Suspension state for VisaFlowCollector.emit. Resuming stores the delivered value and calls emit
 * again with a null item and this continuation, so the original item is not kept here.
 */
package app.passport.scan;

import app.visa.flow2.VisaFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final VisaFlowCollector $collector;

    public FlowEmitContinuation(VisaFlowCollector visaFlowCollector, Continuation continuation) {
        super(continuation);
        this.$collector = visaFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.$collector.emit(null, this);
    }
}
