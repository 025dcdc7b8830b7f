/*
 * Resume state for a suspended VisaApplicationRepository.updateVisaRequirement call; on resume it
 * calls that method again with itself last.
 */
package app.data.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositorySyncContinuation extends ContinuationImpl {
    public final VisaApplicationRepository owner;
    public int label;
    public Object result;

    public RepositorySyncContinuation(VisaApplicationRepository repo, Continuation cont) {
        super(cont);
        this.owner = repo;
    }

    public Object invokeSuspend(Object obj) {
        // Keeps the outcome that resumeWith handed in.
        this.result = obj;
        // The sign bit marks a resume, and the eight data arguments are all null.
        this.label |= Integer.MIN_VALUE;
        return owner.updateVisaRequirement(null, null, null, null, null, null, null, null, this);
    }
}
