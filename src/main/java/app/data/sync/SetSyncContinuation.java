/*
 * Resume state for a suspended ApplicationRepository.updateCoTravelers call; invokeSuspend stores
 * the outcome and calls that method again with null, null, false and itself.
 */
package app.data.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import analytics.AnalyticsClient;
import java.util.Set;

public final class SetSyncContinuation extends ContinuationImpl {
    public final ApplicationRepository owner;
    public int label;
    public Object result;
    /**
     * This class never writes state, keys, name or request; they are public slots for
     * updateCoTravelers to use across the pause.
     */
    public Object state;
    public Set keys;
    public String name;
    public AnalyticsClient request;

    public SetSyncContinuation(ApplicationRepository repo, Continuation cont) {
        super(cont);
        this.owner = repo;
    }

    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume.
        this.label |= Integer.MIN_VALUE;
        return owner.updateCoTravelers(null, null, false, this);
    }
}
