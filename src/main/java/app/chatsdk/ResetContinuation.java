package app.chatsdk;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResetContinuation extends ContinuationImpl {
    public final VisaInfoProvider provider;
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
        // The sign bit marks a resumption; fetchNationality is static, so the provider is passed
        // in explicitly as its first argument.
        this.label |= 0x80000000;
        return VisaInfoProvider.fetchNationality(this.provider, this);
    }
}
