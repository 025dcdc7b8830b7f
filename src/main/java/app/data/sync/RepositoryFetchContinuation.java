/*
 * Resume state for a suspended VisaApplicationRepository.getVisaRequirements call, which
 * invokeSuspend re-enters with itself as the continuation.
 */
package app.data.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryFetchContinuation extends ContinuationImpl {
    public final VisaApplicationRepository owner;
    public int label;
    public Object result;

    public RepositoryFetchContinuation(VisaApplicationRepository repo, Continuation cont) {
        super(cont);
        this.owner = repo;
    }

    public Object invokeSuspend(Object obj) {
        // Records the awaited step's outcome before re-entering.
        this.result = obj;
        // The sign bit marks a resume, and the first argument is passed as null.
        this.label |= Integer.MIN_VALUE;
        return owner.getVisaRequirements(null, this);
    }
}
