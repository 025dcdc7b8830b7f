/*
 * Reads one string from the settings store and hands it to UserAnalytics.setReferrerUserId. The
 * body passes a StateLoader over the store to H_2.G with cj.k_2.a and uses the result as the
 * value. invoke builds a fresh copy, runs that body at once and returns Unit.
 */
package analytics;

import kotlinx.coroutines.CoroutineScope;
import Fk.H_2;

import kotlin.Unit;

import app.checkout.models.SettingsStore;
import app.checkout.models.StateLoader;

import app.util3.M_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SessionValueLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserAnalytics owner;
    public final SettingsStore source;

    public SessionValueLoader(SettingsStore settingsStore, Continuation continuation2, UserAnalytics userAnalytics) {
        super(2, continuation2);
        this.owner = userAnalytics;
        this.source = settingsStore;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        UserAnalytics userAnalytics = this.owner;
        return new SessionValueLoader(this.source, continuation2, userAnalytics);
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        SessionValueLoader loader = (SessionValueLoader) create((CoroutineScope) obj, (Continuation) continuation2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        M_2.c0(obj);
        SettingsStore settingsStore = this.source;
        // Throws NullPointerException here if the store is null, before the StateLoader is built.
        settingsStore.getClass();
        StateLoader stateLoader = new StateLoader(settingsStore);
        String value = (String) H_2.G(cj.k_2.a, stateLoader);
        // The result is only cast to String, so a null value is passed on as null rather than
        // failing.
        this.owner.setReferrerUserId(value);
        return Unit.INSTANCE;
    }
}
