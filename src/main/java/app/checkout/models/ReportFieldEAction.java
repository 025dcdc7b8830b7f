package app.checkout.models;

public final class ReportFieldEAction extends ej.i_2 implements mj.n_2 {
    public Object L$0;
    public final SettingsStore $state;

    public ReportFieldEAction(SettingsStore store, cj.e_2 continuation) {
        super(2, continuation);
        this.$state = store;
    }

    @Override
    public final cj.e_2 create(Object obj, cj.e_2 continuation) {
        ReportFieldEAction containerInfo = new ReportFieldEAction(this.$state, continuation);
        // The receiver handed to create is kept in L$0 so invokeSuspend can write to it.
        containerInfo.L$0 = obj;
        return containerInfo;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // invoke goes through create, so every run gets its own receiver in L$0.
        return ((ReportFieldEAction) create(obj, (cj.e_2) continuation)).invokeSuspend(Yi.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        dj.a_2 containerApplication = dj.a_2.COROUTINE_SUSPENDED;
        app.util3.M_2.c0(obj);
        ((D2.b_2) this.L$0).c(this.$state.userReferrerId);
        return Yi.z_2.a;
    }
}
