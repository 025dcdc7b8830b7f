/*
 * Resume state for a suspended VisaApplicationRepository.updateVisaApplication call; on resume it
 * calls that method again with itself as the last argument.
 */
package app.data.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryCallContinuation extends ContinuationImpl {
    public final VisaApplicationRepository owner;
    public int label;
    public Object result;

    public RepositoryCallContinuation(VisaApplicationRepository repo, Continuation cont) {
        super(cont);
        this.owner = repo;
    }

    public Object invokeSuspend(Object obj) {
        // Keeps the outcome passed in by resumeWith.
        this.result = obj;
        // The sign bit marks a resume, and all ten data arguments go back as null.
        this.label |= Integer.MIN_VALUE;
        return owner.updateVisaApplication(null, null, null, null, null, null, null, null, null, null, this);
    }
}
