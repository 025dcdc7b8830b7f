/*
 * Holds the resume state for LambdaWrapper.fetchDiscountRule. Besides result and label, it has a
 * public string slot.
 */
package app.chatsdk;

import kotlin.coroutines.Continuation;
import wrappers.LambdaWrapper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreKeyContinuation extends ContinuationImpl {
    public final LambdaWrapper repository;
    /**
     * savedText is not written in this class. Only code holding this object can fill it.
     */
    public String savedText;
    public Object result;
    public int label;

    public StoreKeyContinuation(LambdaWrapper checkoutRepository, Continuation continuation) {
        super(continuation);
        this.repository = checkoutRepository;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // Two nulls, false and this continuation are passed, and the return is handed back
        // unchanged.
        return this.repository.fetchDiscountRule(null, null, false, this);
    }
}
