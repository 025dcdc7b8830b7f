/*
 * Reads one string from the settings store and writes it straight to
 * AnalyticsTracker2.referrerUserId, which controls the is_referral and referrer_user_id entries of
 * every event buildParams builds afterwards. invoke builds a fresh copy, runs the body at once and
 * returns Unit.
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

public final class UserValueLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnalyticsTracker2 owner;
    public final SettingsStore source;

    public UserValueLoader(SettingsStore settingsStore, Continuation continuation2, AnalyticsTracker2 analyticsTracker2) {
        super(2, continuation2);
        this.owner = analyticsTracker2;
        this.source = settingsStore;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        AnalyticsTracker2 analyticsTracker2 = this.owner;
        return new UserValueLoader(this.source, continuation2, analyticsTracker2);
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        UserValueLoader loader = (UserValueLoader) create((CoroutineScope) obj, (Continuation) continuation2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        M_2.c0(obj);
        SettingsStore settingsStore = this.source;
        // Throws NullPointerException here if the store is null.
        settingsStore.getClass();
        StateLoader stateLoader = new StateLoader(settingsStore);
        String value = (String) H_2.G(cj.k_2.a, stateLoader);
        // A null result clears referrerUserId, so later events report is_referral as false and
        // omit referrer_user_id.
        this.owner.referrerUserId = value;
        return Unit.INSTANCE;
    }
}
