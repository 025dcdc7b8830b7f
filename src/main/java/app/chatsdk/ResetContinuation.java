/*
 * Holds the resume state for VisaInfoProvider.fetchNationality. That method takes only this
 * continuation, so each resume just stores the value and calls it again.
 */
package app.chatsdk;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResetContinuation extends ContinuationImpl {
    public final VisaInfoProvider provider;
    /**
     * A public provider slot that this class never touches. Only the holder of this object can set
     * or read it.
     */
    public VisaInfoProvider savedProvider;
    public Object result;
    public int label;

    public ResetContinuation(VisaInfoProvider visaInfoProvider, Continuation continuation) {
        super(continuation);
        this.provider = visaInfoProvider;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption; fetchNationality is re-entered on the provider.
        this.label |= 0x80000000;
        return this.provider.fetchNationality(this);
    }
}
