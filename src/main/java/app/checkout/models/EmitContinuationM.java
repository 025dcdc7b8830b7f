/*
 * Continuation that re-enters SettingsFlowCollector.emit with itself as the continuation when it
 * is resumed.
 */
package app.checkout.models;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationM extends ContinuationImpl {
    public final SettingsFlowCollector emitter;
    public int label;
    public Object result;

    public EmitContinuationM(SettingsFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.emitter = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so label 1 becomes Integer.MIN_VALUE + 1;
        // result keeps the value it was resumed with.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
