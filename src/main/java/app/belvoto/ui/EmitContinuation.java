/*
 * Resumes a suspended emit on an ApplicationFlowMapper: when resumed it keeps the incoming value
 * in result, flags labelBits, and re-enters the collector's emit with itself so the collector can
 * carry on.
 */
package app.belvoto.ui;

import app.checkout.ApplicationFlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final ApplicationFlowMapper collector;
    public int labelBits;
    public Object result;

    public EmitContinuation(ApplicationFlowMapper collectionUtils, Continuation continuation) {
        super(continuation);
        this.collector = collectionUtils;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption.
        this.labelBits |= Integer.MIN_VALUE;
        // The value argument is null here; the resumed value reaches the collector through this
        // continuation's result field.
        return this.collector.emit(null, this);
    }
}
