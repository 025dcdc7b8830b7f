/*
 * A suspension frame for VisaFlowCollector.emit. When it resumes, it records the result and calls
 * emit again with null and itself.
 */
package app.ui.travel;

import app.visa.flow2.VisaFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitStatusContinuation extends ContinuationImpl {
    public final VisaFlowCollector emitter;
    public Object result;
    public int label;

    public EmitStatusContinuation(VisaFlowCollector visaFlowCollector, Continuation continuation) {
        super(continuation);
        this.emitter = visaFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks this as a resumption, and the earlier label stays in the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
