/*
 * Holds the resume state for holder.fetchSuspending. Each resume records the delivered value and
 * flags the label, then calls fetchSuspending again with this object as its continuation.
 */
package app.chatsdk;

import app.holder.TypedHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnalyticsContinuation extends ContinuationImpl {
    public final TypedHolder holder;
    public Object result;
    public int label;

    public AnalyticsContinuation(TypedHolder typedHolder, Continuation continuation) {
        super(continuation);
        this.holder = typedHolder;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // The first argument is null and this object is the continuation. Whatever fetchSuspending
        // returns, including a suspension marker, goes back to the resumer unchanged.
        return this.holder.fetchSuspending(null, this);
    }
}
