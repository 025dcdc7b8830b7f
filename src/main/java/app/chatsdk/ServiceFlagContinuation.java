/*
 * Holds the resume state for service.s on a C1_2 instance. Each resume records the value, flags
 * label and calls s again.
 */
package app.chatsdk;

import androidx.appcompat.widget.C1_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceFlagContinuation extends ContinuationImpl {
    public final C1_2 service;
    public Object result;
    public int label;

    public ServiceFlagContinuation(C1_2 c1_2, Continuation continuation) {
        super(continuation);
        this.service = c1_2;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // Three null arguments, false and this continuation are passed. s's return goes back as
        // is.
        return this.service.s(null, null, null, false, this);
    }
}
