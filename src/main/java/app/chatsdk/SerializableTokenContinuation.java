/*
 * Holds the resume state for ConfigRepository.fetchToken. After each resume it re-enters
 * fetchToken and post-processes a result that did not suspend.
 */
package app.chatsdk;

import java.io.Serializable;

import config.ConfigRepository;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SerializableTokenContinuation extends ContinuationImpl {
    public final ConfigRepository repository;
    public Object result;
    public int label;

    public SerializableTokenContinuation(ConfigRepository configRepository, Continuation continuation) {
        super(continuation);
        this.repository = configRepository;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // Both leading arguments are null, and this object is the continuation.
        Object token = this.repository.fetchToken(null, null, this);
        // A suspension marker is returned untouched so the resumer waits. Otherwise the value is
        // handed to Yi.m_2.box and that call's result is returned.
        return token == CoroutineSingletons.COROUTINE_SUSPENDED ? token : Yi.m_2.box(token);
    }
}
