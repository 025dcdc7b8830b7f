/*
 * Holds the suspended state of the collector's emit call: the collector, a state label and the
 * last resumed value. Resuming passes this same object back into emit with a null value, so emit
 * can pick up where it stopped.
 */
package app.traveler;

import app.visa.flow2.VisaFlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class TravelerContinuation extends ContinuationImpl {
    public final VisaFlowCollector flow;
    public int label;
    public Object result;

    public TravelerContinuation(VisaFlowCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.flow = flowCollector;
    }

    // Stores the resumed value, marks the continuation as resumed and re-enters emit.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
