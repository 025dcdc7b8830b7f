/*
 * Carries the resumption state for VisaFlowCollector.emit inside the flow package.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.visa.flow2.VisaFlowCollector;

/* Continuation for the collector's suspending emit. */
public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final VisaFlowCollector collector;

    public EmitContinuation(VisaFlowCollector visaFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = visaFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label tells emit it is being resumed, so it reuses this object and picks
        // up at the saved step.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
