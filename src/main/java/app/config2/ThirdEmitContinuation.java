/*
 * Keeps a suspended ApplicationFlowMapper.emit resumable by holding the emitter, the value passed
 * back and a label.
 */
package app.config2;

import app.checkout.ApplicationFlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThirdEmitContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final ApplicationFlowMapper emitter;

    public ThirdEmitContinuation(ApplicationFlowMapper emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // label gets its sign bit on resume, then emit runs again with a null value and this
        // continuation.
        label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
