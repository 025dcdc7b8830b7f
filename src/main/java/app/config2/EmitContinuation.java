/*
 * Suspension frame for ApplicationFlowMapper.emit, holding the emitter, the resumed value and a
 * label.
 */
package app.config2;

import app.checkout.ApplicationFlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final ApplicationFlowMapper emitter;

    public EmitContinuation(ApplicationFlowMapper emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // On each resume the sign bit of label is set before emit is called again with a null
        // value and this frame.
        label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
