/*
 * Holds the resume state for MessagingWrapper.fetchReferral. It keeps the wrapper, updates result
 * and label on each resume, and post-processes finished results.
 */
package app.chatsdk;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.support.MessagingWrapper;

public final class ValueContinuation extends ContinuationImpl {
    public final MessagingWrapper messaging;
    public Object result;
    public int label;

    public ValueContinuation(MessagingWrapper messagingWrapper, Continuation continuation) {
        super(continuation);
        this.messaging = messagingWrapper;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // fetchReferral takes only this continuation, so no other value is supplied on re-entry.
        Object fetchReferral = this.messaging.fetchReferral(this);
        // The COROUTINE_SUSPENDED marker is returned untouched. Any other value, null included, is
        // given to Yi.m_2.box, and that call's result is returned.
        return fetchReferral == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchReferral : Yi.m_2.box(fetchReferral);
    }
}
