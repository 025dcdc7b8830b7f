/*
 * Runs with a CoroutineScope and hands two prefetch lambdas, PrefetchCallbackA and
 * PrefetchCallbackB, each bound to the same CallbackRequestViewModel, to H_2.C along with that
 * scope. invoke creates a fresh instance holding the scope in L$0 and runs invokeSuspend on it
 * directly. The scope used for both prefetches is therefore the one passed to the current call.
 */
package app.callback;

import kotlinx.coroutines.CoroutineScope;

import Fk.H_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import com.calvitra.android.support.ui.callback.CallbackRequestViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.util3.M_2;

public final class CallbackRequestLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the scope stored by create. invoke casts the argument to CoroutineScope first, so a
     * wrong type fails before either prefetch lambda is built.
     */
    public Object L$0;
    public final CallbackRequestViewModel $viewModel;

    public CallbackRequestLauncher(CallbackRequestViewModel callbackRequestViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = callbackRequestViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CallbackRequestLauncher callbackRequestLauncher = new CallbackRequestLauncher(this.$viewModel, continuation);
        callbackRequestLauncher.L$0 = obj;
        return callbackRequestLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CallbackRequestLauncher) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        M_2.c0(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // Both prefetches get the same scope and arguments, A before B. Their results are not used
        // here, and Unit.INSTANCE is returned afterwards.
        H_2.C(coroutineScope, null, 0, new PrefetchCallbackA(this.$viewModel, null), 3);
        H_2.C(coroutineScope, null, 0, new PrefetchCallbackB(this.$viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
