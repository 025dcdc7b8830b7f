/*
 * Holds the resume state for PassportMapper.refreshPassport. Each resume stores the value, flags
 * label and re-enters refreshPassport.
 */
package app.chatsdk;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PairCContinuation extends ContinuationImpl {
    public final PassportMapper mapper;
    /**
     * A second PassportMapper slot that this class never assigns. It is public for the code that
     * holds the object.
     */
    public PassportMapper savedMapper;
    public Object result;
    public int label;

    public PairCContinuation(PassportMapper passportMapper, Continuation continuation) {
        super(continuation);
        this.mapper = passportMapper;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // refreshPassport gets null and this continuation, and its return is passed back
        // unchanged.
        return this.mapper.refreshPassport(null, this);
    }
}
