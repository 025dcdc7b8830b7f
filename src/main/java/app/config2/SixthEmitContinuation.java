/*
 * Continuation used while ApplicationFlowMapper.emit waits, recording the emitter, the resumed
 * value and a label.
 */
package app.config2;

import app.checkout.ApplicationFlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SixthEmitContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final ApplicationFlowMapper emitter;

    public SixthEmitContinuation(ApplicationFlowMapper emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Each resume stores its value, sets the highest bit of label, and calls emit again with
        // null and this frame.
        label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
