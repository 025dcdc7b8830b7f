/*
 * Carries the suspended state of a sendTicketMessage call on SupportTicketSender. On resume it
 * records the result, sets the top bit of label and calls sendTicketMessage again with nulls and
 * itself, returning whatever comes back, suspension marker included.
 */
package app.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondStageContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SupportTicketSender owner;

    public SecondStageContinuation(SupportTicketSender supportTicketSender, Continuation continuation) {
        super(continuation);
        owner = supportTicketSender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objSendTicketMessage;
        result = obj;
        label |= Integer.MIN_VALUE;
        objSendTicketMessage = this.owner.sendTicketMessage(null, null, this);
        return objSendTicketMessage;
    }
}
