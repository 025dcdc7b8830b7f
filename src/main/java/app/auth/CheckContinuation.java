/*
 * Resumption state for AuthRepository.verifyOtp: it keeps the resumed value and step label, then
 * re-enters verifyOtp with four nulls and itself as the continuation.
 */
package app.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuthRepository repository;

    public CheckContinuation(AuthRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags this entry as a resume of the suspended call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.verifyOtp(null, null, null, null, this);
    }
}
