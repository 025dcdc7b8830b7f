/*
 * Holds the resume state for StateProvider.emit. The provider is set once, and result and label
 * change on each resume.
 */
package app.chatsdk;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import state.StateProvider;

public final class ProviderEmitContinuation extends ContinuationImpl {
    public final StateProvider provider;
    public Object result;
    public int label;

    public ProviderEmitContinuation(StateProvider stateProvider, Continuation continuation) {
        super(continuation);
        this.provider = stateProvider;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // Calls emit with a null value and this continuation, and returns its result, including
        // any suspension marker, unchanged.
        return this.provider.emit(null, this);
    }
}
