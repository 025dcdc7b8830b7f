/*
 * Carries the suspended state of a createTicket call on SupportTicketSender so the coroutine can
 * be resumed. On resume it records the incoming result, sets the top bit of label and calls
 * createTicket again with nulls and itself; a COROUTINE_SUSPENDED answer is passed straight back,
 * and any other value goes through m_2.box.
 */
package app.continuations;

import Yi.m_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstStageContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SupportTicketSender owner;

    public FirstStageContinuation(SupportTicketSender supportTicketSender, Continuation continuation) {
        super(continuation);
        owner = supportTicketSender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objCreateTicket;
        result = obj;
        label |= Integer.MIN_VALUE;
        objCreateTicket = this.owner.createTicket(null, null, null, null, null, this);
        if (objCreateTicket == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objCreateTicket;
        }
        return m_2.box(objCreateTicket);
    }
}
