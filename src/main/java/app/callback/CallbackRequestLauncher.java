package app.callback;

import Fk.F_2;

import Fk.H_2;

import Yi.z_2;

import cj.e_2;

import com.calvitra.android.support.ui.callback.CallbackRequestViewModel;

import dj.a_2;

import ej.i_2;

import mj.n_2;

import app.util3.M_2;

public final class CallbackRequestLauncher extends i_2 implements n_2 {
    public Object L$0;
    public final CallbackRequestViewModel $viewModel;

    public CallbackRequestLauncher(CallbackRequestViewModel callbackRequestViewModel, e_2 continuation) {
        super(2, continuation);
        this.$viewModel = callbackRequestViewModel;
    }

    /**
     * The receiver is kept in L$0 so that invokeSuspend can use it as the scope for both child
     * calls.
     */
    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        CallbackRequestLauncher callbackRequestLauncher = new CallbackRequestLauncher(this.$viewModel, continuation);
        callbackRequestLauncher.L$0 = obj;
        return callbackRequestLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CallbackRequestLauncher) create((F_2) obj, (e_2) continuation)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        M_2.c0(obj);
        F_2 coroutineScope = (F_2) this.L$0;
        // Both prefetches get the same scope and arguments, A before B. Their results are not used
        // here, and z_2.a is returned afterwards.
        H_2.C(coroutineScope, null, 0, new PrefetchCallbackA(this.$viewModel, null), 3);
        H_2.C(coroutineScope, null, 0, new PrefetchCallbackB(this.$viewModel, null), 3);
        return z_2.a;
    }
}
