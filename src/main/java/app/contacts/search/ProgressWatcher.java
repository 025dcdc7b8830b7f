package app.contacts.search;

public final class ProgressWatcher extends ej.i_2 implements mj.n_2 {
    public final k4.g_2 progress;
    public final mj.a_2 onComplete;

    public ProgressWatcher(mj.a_2 onComplete, k4.g_2 progress, cj.e_2 completion) {
        super(2, completion);
        this.onComplete = onComplete;
        this.progress = progress;
    }

    @Override
    public final cj.e_2 create(Object $this$create, cj.e_2 completion) {
        return new ProgressWatcher(onComplete, progress, completion);
    }

    @Override
    public final Object invoke(Object $this$invoke, Object p2) {
        return ((ProgressWatcher) create($this$invoke, (cj.e_2) p2)).invokeSuspend(Yi.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        dj.a_2 suspended = dj.a_2.COROUTINE_SUSPENDED;
        app.util3.M_2.c0($result);
        // Fires at 1.0 or above, so overshoot still completes. Each run invokes onComplete again
        // while progress stays full.
        if (((Number) progress.getValue()).floatValue() >= 1.0F) {
            onComplete.invoke();
        }
        return Yi.z_2.a;
    }
}
