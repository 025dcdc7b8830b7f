/*
 * Holds the resume state for service.i on a C1_2 instance. It keeps the service plus public slots
 * for another C1_2 and three strings.
 */
package app.chatsdk;

import androidx.appcompat.widget.C1_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceContinuation extends ContinuationImpl {
    public Object result;
    public final C1_2 service;
    public int label;
    /**
     * savedService and the three string slots are never written in this class. Only code holding
     * this object can set them.
     */
    public C1_2 savedService;
    public String savedFirst;
    public String savedSecond;
    public String savedThird;

    public ServiceContinuation(C1_2 c1_2, Continuation continuation) {
        super(continuation);
        this.service = c1_2;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // Four null arguments and this continuation are passed, and the return is handed back
        // unchanged.
        return this.service.i(null, null, null, null, this);
    }
}
