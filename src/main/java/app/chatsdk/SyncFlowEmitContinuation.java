/*
 * Holds the resume state for ApplicationFlowMapper.emit. The mapper is fixed at construction,
 * while result and label change on every resume.
 */
package app.chatsdk;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.checkout.ApplicationFlowMapper;

public final class SyncFlowEmitContinuation extends ContinuationImpl {
    public final ApplicationFlowMapper mapper;
    public Object result;
    public int label;

    public SyncFlowEmitContinuation(ApplicationFlowMapper applicationFlowMapper, Continuation continuation) {
        super(continuation);
        this.mapper = applicationFlowMapper;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // emit receives a null value and this continuation, and its return is passed straight
        // back, suspended or not.
        return this.mapper.emit(null, this);
    }
}
