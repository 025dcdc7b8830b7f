/*
 * Continuation for InviteReferralFlowCollector.emit that keeps only the resume value and flag
 * bits. Resuming stores the value, sets bit 31 of resumeFlags and calls owner.emit(null, this).
 */
package app.contacts.search;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitFlagContinuation extends ContinuationImpl {
    public final InviteReferralFlowCollector owner;
    public int resumeFlags;
    public Object result;

    public EmitFlagContinuation(InviteReferralFlowCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        resumeFlags |= 0x80000000;
        return owner.emit(null, this);
    }
}
