/*
 * Runs with a CoroutineScope and passes a new NavDestinationListener, built from the captured
 * PhotoViewModel and the int 2, to b on the captured H_2 object. invoke makes a fresh instance
 * through create and runs its body at once, ignoring the scope beyond its type check.
 */
package app.photo2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import app.main.NavDestinationListener;

import app.tree.H_2;

import kotlin.coroutines.Continuation;

import com.calvitra.android.application.photo.host.PhotoViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.util3.M_2;

public final class SelfieRequestLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhotoViewModel $viewModel;
    /**
     * This field and the view model are copied unchanged into every instance create makes. Each
     * run therefore targets the same host and view model.
     */
    public final H_2 this$0;

    public SelfieRequestLauncher(H_2 host, PhotoViewModel photoViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = host;
        this.$viewModel = photoViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelfieRequestLauncher(this.this$0, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SelfieRequestLauncher) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Always returns Unit.INSTANCE. The host call is the only work done.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        M_2.c0(obj);
        // A new listener object is built on every run, so repeated runs pass b distinct listeners.
        this.this$0.b(new NavDestinationListener(this.$viewModel, 2));
        return Unit.INSTANCE;
    }
}
