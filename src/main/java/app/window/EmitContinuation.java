/*
 * Continuation for VisaFlowCollector.emit: invokeSuspend records the resumed value, sets the
 * label's sign bit to mark a resume, and re-enters emit with a null argument.
 */
package app.window;

import app.main.VisaFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final VisaFlowCollector collector;

    public EmitContinuation(VisaFlowCollector immutableCollection, Continuation continuation) {
        super(continuation);
        this.collector = immutableCollection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
