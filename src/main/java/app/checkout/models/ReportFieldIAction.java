package app.checkout.models;

public final class ReportFieldIAction extends ej.i_2 implements mj.n_2 {
    public Object L$0;
    public final SettingsStore $state;
    public final String $key;

    public ReportFieldIAction(SettingsStore store, String str, cj.e_2 continuation) {
        super(2, continuation);
        this.$state = store;
        this.$key = str;
    }

    @Override
    public final cj.e_2 create(Object obj, cj.e_2 continuation) {
        // $key must be carried into the copy, because invokeSuspend only runs on the instance
        // create returns.
        ReportFieldIAction containerInfo = new ReportFieldIAction(this.$state, this.$key, continuation);
        containerInfo.L$0 = obj;
        return containerInfo;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // invoke goes through create, so every run gets its own receiver in L$0.
        return ((ReportFieldIAction) create(obj, (cj.e_2) continuation)).invokeSuspend(Yi.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        dj.a_2 containerApplication = dj.a_2.COROUTINE_SUSPENDED;
        app.util3.M_2.c0(obj);
        ((D2.b_2) this.L$0).d(this.$state.applicationMetadata, this.$key);
        return Yi.z_2.a;
    }
}
