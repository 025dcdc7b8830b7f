/*
 * Holds the resume state for VisaStateFactory.emit. Each resume keeps the value in result and
 * flags label, then calls emit again.
 */
package app.chatsdk;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuationO extends ContinuationImpl {
    public final VisaStateFactory factory;
    public Object result;
    public int label;

    public FlowEmitContinuationO(VisaStateFactory visaStateFactory, Continuation continuation) {
        super(continuation);
        this.factory = visaStateFactory;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // The value argument is null and this object is the continuation. emit's return goes back
        // to whoever resumed this object.
        return this.factory.emit(null, this);
    }
}
