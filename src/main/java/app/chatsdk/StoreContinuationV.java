/*
 * Holds the resume state for CheckoutRepository.fetchApplicationReceipt. It has an extra public
 * slot for a second repository.
 */
package app.chatsdk;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreContinuationV extends ContinuationImpl {
    public final CheckoutRepository repository;
    /**
     * This slot is never assigned here. Only code holding this object can set or read it.
     */
    public CheckoutRepository savedRepository;
    public Object result;
    public int label;

    public StoreContinuationV(CheckoutRepository checkoutRepository, Continuation continuation) {
        super(continuation);
        this.repository = checkoutRepository;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // Three nulls, false and this continuation are passed, and the result is returned
        // unchanged.
        return this.repository.fetchApplicationReceipt(null, null, null, false, this);
    }
}
