/*
 * Resume state for a suspended ApplicationRepository.updatePostCheckout call, which invokeSuspend
 * re-enters with null, null, false and this object.
 */
package app.data.sync;

import kotlin.coroutines.Continuation;
import com.google.android.gms.tasks.Task;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskFlagContinuation extends ContinuationImpl {
    public final ApplicationRepository owner;
    public int label;
    public Object result;
    public Task task;

    public TaskFlagContinuation(ApplicationRepository repo, Continuation cont) {
        super(cont);
        this.owner = repo;
    }

    public Object invokeSuspend(Object obj) {
        // Keeps the outcome that resumeWith handed in.
        this.result = obj;
        // The sign bit flags a resume.
        this.label |= Integer.MIN_VALUE;
        return owner.updatePostCheckout(null, null, false, this);
    }
}
