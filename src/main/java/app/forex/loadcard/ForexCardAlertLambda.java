package app.forex.loadcard;

import e.n_2;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.util3.M_2;

/**
 * Suspend block that hands the captured callback to n_2.a once and completes with Unit without
 * suspending.
 */
public final class ForexCardAlertLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AppCompatActivity callback;

    public ForexCardAlertLambda(AppCompatActivity activity, Continuation continuation) {
        super(2, continuation);
        this.callback = activity;
    }

    /**
     * Each launch gets its own instance holding the same callback.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        return new ForexCardAlertLambda(this.callback, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ForexCardAlertLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        M_2.c0(obj);
        // The null and 3 are passed as given. Keep them together if this call changes.
        n_2.a(this.callback, null, 3);
        return Unit.INSTANCE;
    }
}
