/*
 * Holds the resume state for MultiEmitCollector.emit. It keeps the collector it was created for,
 * along with the resumed value and the label.
 */
package app.chatsdk;

import app.traveler.ui.MultiEmitCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation extends ContinuationImpl {
    public final MultiEmitCollector collector;
    public Object result;
    public int label;
    /**
     * A FlowCollector slot that this class neither sets nor reads. It is public so code holding
     * the object can use it.
     */
    public FlowCollector savedCollector;

    public FlowEmitContinuation(MultiEmitCollector multiEmitCollector, Continuation continuation) {
        super(continuation);
        this.collector = multiEmitCollector;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // Calls emit again with a null value and returns its result, which may be the suspension
        // marker.
        return this.collector.emit(null, this);
    }
}
