/*
 * Holds the resume state for service.a on a C1_2 instance. A result that did not suspend is
 * post-processed.
 */
package app.chatsdk;

import androidx.appcompat.widget.C1_2;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SingleValueContinuation extends ContinuationImpl {
    public final C1_2 service;
    public Object result;
    public int label;

    public SingleValueContinuation(C1_2 c1_2, Continuation continuation) {
        super(continuation);
        this.service = c1_2;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // a receives a single null argument and this continuation.
        Object a = this.service.a(null, this);
        // Only the suspension marker bypasses Yi.m_2.box. Every finished value goes through that
        // call before being returned.
        return a == CoroutineSingletons.COROUTINE_SUSPENDED ? a : Yi.m_2.box(a);
    }
}
