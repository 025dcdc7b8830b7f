/*
 * Holds the resume state for ApplicationFlowMapper.emit. It keeps the mapper, the last resumed
 * value and the label.
 */
package app.chatsdk;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import app.checkout.ApplicationFlowMapper;

public final class FlowEmitContinuationK extends ContinuationImpl {
    /**
     * A FlowCollector slot that nothing in this class assigns or reads. It is public for code that
     * holds this object.
     */
    public FlowCollector savedCollector;
    public final ApplicationFlowMapper mapper;
    public Object result;
    public int label;

    public FlowEmitContinuationK(ApplicationFlowMapper applicationFlowMapper, Continuation continuation) {
        super(continuation);
        this.mapper = applicationFlowMapper;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // Re-enters emit with a null value and this continuation, and returns its result
        // unchanged, suspended or not.
        return this.mapper.emit(null, this);
    }
}
