/*
 * Resume state for a suspended VisaApplicationRepository.requestRefund call; on resume it stores
 * the outcome and calls requestRefund again with itself.
 */
package app.data.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositorySaveContinuation extends ContinuationImpl {
    public final VisaApplicationRepository owner;
    public int label;
    public Object result;
    /**
     * Nothing in this class writes force, key or repository; they are public slots for the method
     * being resumed.
     */
    public boolean force;
    public String key;
    public VisaApplicationRepository repository;

    public RepositorySaveContinuation(VisaApplicationRepository repo, Continuation cont) {
        super(cont);
        this.owner = repo;
    }

    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, and requestRefund gets null as its first argument.
        this.label |= Integer.MIN_VALUE;
        return owner.requestRefund(null, this);
    }
}
