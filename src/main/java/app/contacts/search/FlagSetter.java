package app.contacts.search;

import B0.e0_2;

/**
 * Suspend block that sets one state to true when run.
 */
public final class FlagSetter extends ej.i_2 implements mj.n_2 {
    public final e0_2 target;

    public FlagSetter(e0_2 target, cj.e_2 completion) {
        super(2, completion);
        this.target = target;
    }

    @Override
    public final cj.e_2 create(Object $this$create, cj.e_2 completion) {
        return new FlagSetter(target, completion);
    }

    @Override
    public final Object invoke(Object $this$invoke, Object p2) {
        return ((FlagSetter) create($this$invoke, (cj.e_2) p2)).invokeSuspend(Yi.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        dj.a_2 suspended = dj.a_2.COROUTINE_SUSPENDED;
        app.util3.M_2.c0($result);
        // Always writes true and never resets it, so running it again changes nothing.
        target.setValue(Boolean.TRUE);
        return Yi.z_2.a;
    }
}
