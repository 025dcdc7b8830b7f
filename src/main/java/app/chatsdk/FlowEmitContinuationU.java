/*
 * Holds the resume state for VisaFlowCollector.emit. It keeps the collector given to the
 * constructor and updates result and label on each resume.
 */
package app.chatsdk;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.visa.flow2.VisaFlowCollector;

public final class FlowEmitContinuationU extends ContinuationImpl {
    public final VisaFlowCollector collector;
    public Object result;
    public int label;

    public FlowEmitContinuationU(VisaFlowCollector visaFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = visaFlowCollector;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // emit is re-entered with a null value and this continuation. Whatever it returns,
        // including the suspension marker, goes back unchanged.
        return this.collector.emit(null, this);
    }
}
