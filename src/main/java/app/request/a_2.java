package app.request;

import Fk.j0_2;

public final class a_2 implements d_2 {
    public j0_2 a;

    /**
     * Calls job.b(null) only while job.f() is true. Field a must be set before dispose runs.
     */
    @Override
    public void dispose() {
        j0_2 job = this.a;
        if (!job.f()) {
            return;
        }
        job.b(null);
    }
}
