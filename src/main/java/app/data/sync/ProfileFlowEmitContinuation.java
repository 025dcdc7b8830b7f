/*
 * Resume state for a suspended MappedCollector.emit call, which invokeSuspend re-enters with
 * itself as the continuation.
 */
package app.data.sync;

import app.chatsdk.MappedCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileFlowEmitContinuation extends ContinuationImpl {
    public final MappedCollector owner;
    public int label;
    public Object result;

    public ProfileFlowEmitContinuation(MappedCollector mapped, Continuation cont) {
        super(cont);
        this.owner = mapped;
    }

    public Object invokeSuspend(Object obj) {
        // Holds whatever resumeWith delivered, so the re-entered emit can see it.
        this.result = obj;
        // The sign bit marks a resume, and emit receives null as its value.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
