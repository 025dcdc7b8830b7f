/*
 * Resume state for a suspended ApplicationRepository.deleteApplications call; on resume it calls
 * that method again with null and itself.
 */
package app.data.sync;

import kotlin.coroutines.Continuation;
import com.google.android.gms.tasks.Task;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskBoolContinuation extends ContinuationImpl {
    public final ApplicationRepository owner;
    public int label;
    public Object result;
    /**
     * This class never sets the task field; it is a public slot for the resumed method.
     */
    public Task task;

    public TaskBoolContinuation(ApplicationRepository repo, Continuation cont) {
        super(cont);
        this.owner = repo;
    }

    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume.
        this.label |= Integer.MIN_VALUE;
        return owner.deleteApplications(null, this);
    }
}
