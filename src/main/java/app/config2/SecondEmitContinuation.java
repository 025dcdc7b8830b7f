/*
 * Suspension frame for ApplicationFlowMapper.emit; it keeps the emitter to call back, the value
 * delivered on resume, and a label.
 */
package app.config2;

import app.checkout.ApplicationFlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondEmitContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final ApplicationFlowMapper emitter;

    public SecondEmitContinuation(ApplicationFlowMapper emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The label's top bit is set on resume, then emit is re-entered with a null value and this
        // frame.
        label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
