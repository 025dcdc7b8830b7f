/*
 * Resume state for a suspended ApplicationRepository.updateAdditionalQuestions call; on resume it
 * calls that method again with three nulls and itself last.
 */
package app.data.sync;

import kotlin.coroutines.Continuation;
import com.google.android.gms.tasks.Task;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskWithTokenContinuation extends ContinuationImpl {
    public final ApplicationRepository owner;
    public int label;
    public Object result;
    public Task task;

    public TaskWithTokenContinuation(ApplicationRepository repo, Continuation cont) {
        super(cont);
        this.owner = repo;
    }

    public Object invokeSuspend(Object obj) {
        // Keeps the awaited step's outcome.
        this.result = obj;
        // The sign bit marks a resume.
        this.label |= Integer.MIN_VALUE;
        return owner.updateAdditionalQuestions(null, null, null, this);
    }
}
