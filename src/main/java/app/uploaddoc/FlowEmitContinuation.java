/*
 * Resumption frame for a suspended VisaFlowCollector.emit: it stores the resumed result, sets the
 * sign bit of stateFlags to mark a resumption, then calls emit again with a null value and itself.
 */
package app.uploaddoc;

import app.visa.flow2.VisaFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public int stateFlags;
    public final VisaFlowCollector collector;
    public Object result;

    public FlowEmitContinuation(VisaFlowCollector visaFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = visaFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
