/*
 * A coroutine block that builds a RemoteDiscount from a captured function, a flow name and three
 * MutableStates. It hands that to Fk.H_2.C along with the scope captured at construction and the
 * dispatcher Fk.Q_2.c, then returns Unit.
 */
package app.ui.travel;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.util3.AppHelpers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;

public final class LoadFlowEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This scope is fixed when the object is built. It is the one used later, not the receiver
     * passed to create.
     */
    public final CoroutineScope scope;
    public final Function2 emitter;
    public final String flowName;
    public final MutableState stateOne;
    public final MutableState stateTwo;
    public final MutableState stateThree;

    public LoadFlowEffect(CoroutineScope coroutineScope, Function2 function2, String string, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.emitter = function2;
        this.flowName = string;
        this.stateOne = mutableState;
        this.stateTwo = mutableState2;
        this.stateThree = mutableState3;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // The object passed to create is dropped, and each new instance copies every captured
        // field, with the states kept in the same order.
        return new LoadFlowEffect(this.scope, this.emitter, this.flowName, this.stateOne, this.stateTwo, this.stateThree, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((LoadFlowEffect) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailure(object);
        // Uses the captured scope, so the work is tied to that scope and not to the one this block
        // runs in.
        CoroutineScope coroutineScope = this.scope;
        CoroutineDispatcher dispatcher = Fk.Q_2.c;
        MutableState mutableState = this.stateOne;
        MutableState mutableState2 = this.stateTwo;
        Function2 function2 = this.emitter;
        String string = this.flowName;
        MutableState mutableState3 = this.stateThree;
        // Argument order matters: the function, then the name, then states one, two and three,
        // with null last.
        RemoteDiscount remoteDiscount = new RemoteDiscount(function2, string, mutableState, mutableState2, mutableState3, null);
        // The value 0 and the trailing 2 are passed as they stand, alongside the scope, the
        // dispatcher and the block.
        Fk.H_2.C(coroutineScope, dispatcher, 0, remoteDiscount, 2);
        // Returns Unit whatever C returns, so nothing from that call reaches the caller.
        return Unit.INSTANCE;
    }
}
