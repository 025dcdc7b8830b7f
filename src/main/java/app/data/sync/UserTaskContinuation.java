/*
 * Resume state for a suspended ApplicationRepository.updateApplication call; invokeSuspend stores
 * the outcome and calls that method again with ten nulls and itself last.
 */
package app.data.sync;

import kotlin.coroutines.Continuation;
import com.calvitra.android.data.model.RemoteVisaApplication;
import com.google.android.gms.tasks.Task;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserTaskContinuation extends ContinuationImpl {
    public final ApplicationRepository owner;
    public int label;
    public Object result;
    /**
     * This class never writes task, user or userId; they are public slots that the resumed
     * updateApplication can fill and read across the pause.
     */
    public Task task;
    public RemoteVisaApplication user;
    public String userId;

    public UserTaskContinuation(ApplicationRepository repo, Continuation cont) {
        super(cont);
        this.owner = repo;
    }

    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume.
        this.label |= Integer.MIN_VALUE;
        return owner.updateApplication(null, null, null, null, null, null, null, null, null, null, this);
    }
}
