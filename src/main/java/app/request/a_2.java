package app.request;

import kotlinx.coroutines.Job;

public final class a_2 implements d_2 {
    public Job a;

    /**
     * Calls job.cancel(null) only while job.isActive() is true. Field a must be set before dispose runs.
     */
    @Override
    public void dispose() {
        Job job = this.a;
        if (!job.isActive()) {
            return;
        }
        job.cancel(null);
    }
}
