/*
 * Holds the suspended state of MappedCollector.emit for resumption. invokeSuspend stores the
 * resume value, flags label, and calls emit again with this object and a null value.
 */
package app.coroutine.support;

import app.chatsdk.MappedCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SinkEmitContinuation extends ContinuationImpl {
    public int label;
    public final MappedCollector collector;
    public Object value;

    public SinkEmitContinuation(MappedCollector mappedCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappedCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit tells emit it is resuming, so it reuses this object.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
