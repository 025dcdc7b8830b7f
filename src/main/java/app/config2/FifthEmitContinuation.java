/*
 * Continuation object kept while ApplicationFlowMapper.emit is suspended, storing the emitter to
 * call back, the delivered value and a label.
 */
package app.config2;

import app.checkout.ApplicationFlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FifthEmitContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final ApplicationFlowMapper emitter;

    public FifthEmitContinuation(ApplicationFlowMapper emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Resuming stores the value, sets label's sign bit, then re-enters emit with a null value
        // and this object.
        label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
