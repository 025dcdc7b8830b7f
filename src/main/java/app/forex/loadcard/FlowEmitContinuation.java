/*
 * Resumption frame for VisaFlowCollector.emit that stores the resumed value, flags the label and
 * calls emit again with itself as continuation.
 */
package app.forex.loadcard;

import app.visa.flow2.VisaFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {

    public final VisaFlowCollector flow;
    public int label;
    public Object result;

    public FlowEmitContinuation(VisaFlowCollector visaFlowCollector, Continuation continuation) {
        super(continuation);
        this.flow = visaFlowCollector;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Top bit set, lower bits kept: label 2 becomes 2 | 0x80000000.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
