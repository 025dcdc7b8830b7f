package app.contacts.search;

/**
 * Two-argument suspend block tied to one InviteState; each create copies that owner into a new
 * instance.
 */
public final class ItemCountLogger extends ej.i_2 implements mj.n_2 {
    public final InviteState owner;

    public ItemCountLogger(InviteState owner, cj.e_2 completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final cj.e_2 create(Object $this$create, cj.e_2 completion) {
        return new ItemCountLogger(owner, completion);
    }

    @Override
    public final Object invoke(Object $this$invoke, Object p2) {
        return ((ItemCountLogger) create($this$invoke, (cj.e_2) p2)).invokeSuspend(Yi.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        dj.a_2 suspended = dj.a_2.COROUTINE_SUSPENDED;
        app.util3.M_2.c0($result);
        // Throws NullPointerException if contacts is null.
        owner.contacts.size();
        return Yi.z_2.a;
    }
}
