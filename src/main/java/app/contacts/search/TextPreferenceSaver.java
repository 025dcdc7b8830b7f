/*
 * Suspend block that, when run, computes a value from key and the integer in the space state and
 * writes it into textState. It reads space at run time, so the latest value is used, and it never
 * suspends. invoke builds a fresh copy through create with the same key and states before running
 * it.
 */
package app.contacts.search;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TextPreferenceSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState textState;
    public final State space;
    public final String key;

    public TextPreferenceSaver(String key, State space, MutableState textState, Continuation completion) {
        super(2, completion);
        this.key = key;
        this.space = space;
        this.textState = textState;
    }

    @Override
    public final Continuation create(Object $this$create, Continuation completion) {
        return new TextPreferenceSaver(key, space, textState, completion);
    }

    @Override
    public final Object invoke(Object $this$invoke, Object p2) {
        return ((TextPreferenceSaver) create($this$invoke, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        app.util3.M_2.c0($result);
        // intValue truncates the Number in space, so 12.7 becomes 12, before it is passed along
        // with key. A null value in space throws.
        textState.setValue(Dk.n_2.o1(((Number) space.getValue()).intValue(), key));
        return Unit.INSTANCE;
    }
}
