/*
 * Holds the resume state for VisaStateFactory.emit. Each resume stores the delivered value in
 * result and sets the sign bit of label before calling emit again.
 */
package app.chatsdk;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final VisaStateFactory factory;
    public Object result;
    public int label;

    public EmitContinuation(VisaStateFactory visaStateFactory, Continuation continuation) {
        super(continuation);
        this.factory = visaStateFactory;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // emit is called with a null value and this object as continuation, and its return value
        // is passed back unchanged.
        return this.factory.emit(null, this);
    }
}
