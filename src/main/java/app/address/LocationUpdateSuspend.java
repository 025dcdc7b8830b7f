/*
 * Coroutine body that, when started in a scope, asks BankSelectionActions to update the given
 * BankSelectionState once and then finishes. It holds no step state, since nothing in it suspends.
 */
package app.address;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import e.BankSelectionActions;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import k.BankSelectionState;
import kotlin.jvm.functions.Function2;
import app.util3.AppHelpers;

public final class LocationUpdateSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BankSelectionState repository;

    public LocationUpdateSuspend(BankSelectionState repository, Continuation $completion) {
        super(2, $completion);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LocationUpdateSuspend(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LocationUpdateSuspend) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure handed in as the result is rethrown before the update runs.
        AppHelpers.throwIfFailure(obj);
        // The call runs directly rather than being awaited, so the body completes in one pass and
        // never returns the suspended marker.
        BankSelectionActions.update(this.repository, null, 3);
        return Unit.INSTANCE;
    }
}
