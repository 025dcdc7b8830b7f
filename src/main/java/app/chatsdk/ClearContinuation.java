/*
 * Holds the resume state for the static RemoteApplicant.clear. It keeps the applicant, and each
 * resume stores the value, flags the label and calls clear again.
 */
package app.chatsdk;

import applicant.RemoteApplicant;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearContinuation extends ContinuationImpl {
    public final RemoteApplicant applicant;
    public Object result;
    public int label;

    public ClearContinuation(RemoteApplicant remoteApplicant, Continuation continuation) {
        super(continuation);
        this.applicant = remoteApplicant;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // The applicant comes from the field and the middle two arguments are null. The call's
        // result, including a suspension marker, goes straight back to the resumer.
        return RemoteApplicant.clear(this.applicant, null, null, this);
    }
}
