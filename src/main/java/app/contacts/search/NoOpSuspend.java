package app.contacts.search;

public final class NoOpSuspend extends ej.i_2 implements mj.n_2 {
    public NoOpSuspend(int parameterCount, cj.e_2 completion) {
        super(parameterCount, completion);
    }

    @Override
    public final cj.e_2 create(Object $this$create, cj.e_2 completion) {
        // Always builds with 2 whatever count this instance got, matching invoke's two arguments.
        return new NoOpSuspend(2, completion);
    }

    @Override
    public final Object invoke(Object $this$invoke, Object p2) {
        return ((NoOpSuspend) create($this$invoke, (cj.e_2) p2)).invokeSuspend(Yi.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        dj.a_2 suspended = dj.a_2.COROUTINE_SUSPENDED;
        app.util3.M_2.c0($result);
        // Completes with unit and no side effects.
        return Yi.z_2.a;
    }
}
