package app.forex.loadcard;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.util3.M_2;

/**
 * Suspend block that enables edge-to-edge on the captured activity once and completes with Unit
 * without suspending.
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
        // Draws behind the system bars, both bar styles left at their defaults.
        EdgeToEdge.enable(this.callback);
        return Unit.INSTANCE;
    }
}
