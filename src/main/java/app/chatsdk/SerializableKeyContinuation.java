/*
 * Holds the resume state for MessagingWrapper.createReferralLink. It keeps the wrapper and the
 * per-resume value and label, and post-processes finished results.
 */
package app.chatsdk;

import java.io.Serializable;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.support.MessagingWrapper;

public final class SerializableKeyContinuation extends ContinuationImpl {
    public final MessagingWrapper messaging;
    public Object result;
    public int label;

    public SerializableKeyContinuation(MessagingWrapper messagingWrapper, Continuation continuation) {
        super(continuation);
        this.messaging = messagingWrapper;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // All three leading arguments are null on re-entry, and this object is the continuation.
        Object createReferralLink = this.messaging.createReferralLink(null, null, null, this);
        // Only the COROUTINE_SUSPENDED marker skips Yi.m_2.box. Any finished value, including
        // null, goes through that call before being returned to the resumer.
        return createReferralLink == CoroutineSingletons.COROUTINE_SUSPENDED ? createReferralLink : Yi.m_2.box(createReferralLink);
    }
}
