/*
 * Continuation for InviteReferralFlowCollector.emit that holds a collector slot, the resume value
 * and flag bits. On resume it stores the value, sets the top bit of resumeFlags and calls emit
 * again with null and itself.
 */
package app.contacts.search;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends ContinuationImpl {
    public final InviteReferralFlowCollector flow;

    public EmitContinuation(InviteReferralFlowCollector owner, Continuation completion) {
        super(completion);
        flow = owner;
    }

    public FlowCollector collectorState;
    public Object result;
    public int resumeFlags;

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        resumeFlags |= 0x80000000;
        return flow.emit(null, this);
    }
}
