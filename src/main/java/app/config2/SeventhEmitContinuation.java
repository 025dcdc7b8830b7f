/*
 * Holds the state of a suspended ApplicationFlowMapper.emit call: the emitter, the last delivered
 * value and a label.
 */
package app.config2;

import app.checkout.ApplicationFlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SeventhEmitContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final ApplicationFlowMapper emitter;

    public SeventhEmitContinuation(ApplicationFlowMapper emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Before emit is called again with a null value and this object, the sign bit of label is
        // turned on.
        label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
