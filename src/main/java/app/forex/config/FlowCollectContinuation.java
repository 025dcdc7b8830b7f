/*
 * Resumption frame for ApplicationFlowMapper.emit. It keeps the step label and the value it is
 * resumed with, then re-enters emit with itself.
 */
package app.forex.config;

import app.checkout.ApplicationFlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ApplicationFlowMapper flow;

    public FlowCollectContinuation(ApplicationFlowMapper applicationFlowMapper, Continuation continuation2) {
        super(continuation2);
        this.flow = applicationFlowMapper;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits, so label 1 becomes 1 | 0x80000000.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
