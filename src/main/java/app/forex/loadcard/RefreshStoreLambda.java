/*
 * Coroutine block that moves focus to the captured FocusRequester and completes with Unit without
 * suspending.
 */
package app.forex.loadcard;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.util3.M_2;

public final class RefreshStoreLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The FocusRequester asked for focus on each run; create passes this same one to every new
     * instance.
     */
    public final FocusRequester store;

    public RefreshStoreLambda(FocusRequester store, Continuation continuation2) {
        super(2, continuation2);
        this.store = store;
    }

    public final Continuation create(Object obj, Continuation continuation2) {
        return new RefreshStoreLambda(this.store, continuation2);
    }

    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope for the cast to pass; it is not read
        // afterwards, and a fresh instance runs each time.
        return ((RefreshStoreLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        M_2.c0(obj);
        this.store.requestFocus();
        return Unit.INSTANCE;
    }
}
