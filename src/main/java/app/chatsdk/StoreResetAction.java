/*
 * A two-argument suspend lambda that records whether the settings store holds a country code,
 * storing the answer in the mapper's hasCountryCode flag. invoke builds a fresh copy through
 * create and runs its body once, without suspending.
 */
package app.chatsdk;

import app.checkout.models.SettingsStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.util3.AppHelpers;

public final class StoreResetAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PassportMapper mapper;

    public StoreResetAction(PassportMapper passportMapper, Continuation continuation) {
        super(2, continuation);
        this.mapper = passportMapper;
    }

    @Override // BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call returns a new instance bound to the same mapper, so separate invocations do
        // not share a label or result.
        return new StoreResetAction(this.mapper, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, otherwise the
        // casts throw ClassCastException.
        StoreResetAction storeResetAction = (StoreResetAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body is run directly with Unit as the resume value, and Unit is returned regardless
        // of what it yields.
        storeResetAction.invokeSuspend(unit);
        return unit;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes to AppHelpers.throwIfFailure before the flag is touched.
        AppHelpers.throwIfFailure(obj);
        PassportMapper passportMapper = this.mapper;
        // The flag is true when readCountryCodeBlocking returns any non-null value, even an empty
        // string, and false only when it returns null. settingsStore must be a SettingsStore or
        // the cast throws.
        passportMapper.hasCountryCode = ((SettingsStore) passportMapper.settingsStore).readCountryCodeBlocking() != null;
        return Unit.INSTANCE;
    }
}
