package app.photo2;

import Fk.F_2;

import Yi.z_2;

import app.main.NavDestinationListener;

import app.tree.H_2;

import cj.e_2;

import com.calvitra.android.application.photo.host.PhotoViewModel;

import dj.a_2;

import ej.i_2;

import mj.n_2;

import app.util3.M_2;

/**
 * Passes a NavDestinationListener, built from the captured view model with argument 2, to the
 * host's b method. create copies both captured values.
 */
public final class SelfieRequestLauncher extends i_2 implements n_2 {
    public final PhotoViewModel $viewModel;
    public final H_2 this$0;

    public SelfieRequestLauncher(H_2 host, PhotoViewModel photoViewModel, e_2 continuation) {
        super(2, continuation);
        this.this$0 = host;
        this.$viewModel = photoViewModel;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new SelfieRequestLauncher(this.this$0, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SelfieRequestLauncher) create((F_2) obj, (e_2) continuation)).invokeSuspend(z_2.a);
    }

    /**
     * Always returns z_2.a. The host call is the only work done.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        M_2.c0(obj);
        this.this$0.b(new NavDestinationListener(this.$viewModel, 2));
        return z_2.a;
    }
}
