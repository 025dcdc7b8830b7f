package app.contacts.search;

import B0.c1_2;

/**
 * Suspend block that runs two actions once, gated on enabled at the moment it runs.
 */
public final class ConditionalInvoker extends ej.i_2 implements mj.n_2 {
    public final mj.a_2 firstAction;
    public final mj.a_2 secondAction;
    public final c1_2 enabled;

    public ConditionalInvoker(mj.a_2 firstAction, mj.a_2 secondAction, c1_2 enabled, cj.e_2 completion) {
        super(2, completion);
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.enabled = enabled;
    }

    @Override
    public final cj.e_2 create(Object $this$create, cj.e_2 completion) {
        return new ConditionalInvoker(firstAction, secondAction, enabled, completion);
    }

    @Override
    public final Object invoke(Object $this$invoke, Object p2) {
        return ((ConditionalInvoker) create($this$invoke, (cj.e_2) p2)).invokeSuspend(Yi.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        dj.a_2 suspended = dj.a_2.COROUTINE_SUSPENDED;
        app.util3.M_2.c0($result);
        // Unboxing throws NullPointerException if enabled holds null.
        Boolean isEnabled = (Boolean) enabled.getValue();
        // When false, neither action runs; when true, firstAction always runs before secondAction.
        if (isEnabled) {
            firstAction.invoke();
            secondAction.invoke();
        }
        return Yi.z_2.a;
    }
}
