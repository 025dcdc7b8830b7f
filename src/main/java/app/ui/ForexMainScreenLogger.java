/*
 * A coroutine body launched with an AppCompatActivity. Each run enables edge-to-edge on that
 * activity. When AnalyticsTracker2.instance exists, it also reports ForexMainScreen to both
 * Analytics.trackScreen and the tracker's logEvent. create copies the captured activity into a new
 * instance, and invoke runs that instance straight away with Unit. Nothing suspends, so the body
 * finishes within one invokeSuspend call.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import Zi.w_2;

import app.analytics4.Analytics;

import analytics.AnalyticsTracker2;

import app.util3.AppHelpers;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.activity.EdgeToEdge;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function2;

import java.util.LinkedHashMap;

/**
 * Coroutine body run per launch: turns on edge-to-edge drawing for the navigator, then records
 * the ForexMainScreen view.
 */
public final class ForexMainScreenLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppCompatActivity navigator;

    public ForexMainScreenLogger(AppCompatActivity navigator, Continuation continuation) {
        super(2, continuation);
        this.navigator = navigator;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ForexMainScreenLogger(this.navigator, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ForexMainScreenLogger) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletonsCOROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailure(result);
        // This runs before the tracker check, so edge-to-edge is enabled even when no tracker is
        // set.
        EdgeToEdge.enable(this.navigator);
        java.util.Map params = w_2.a;
        AnalyticsTracker2 analyticsTracker2 = AnalyticsTracker2.instance;
        if (analyticsTracker2 != null) {
            // One map from buildParams feeds both calls, so the screen report and the logged event
            // carry the same parameters.
            LinkedHashMap linkedHashMapBuildParams = analyticsTracker2.buildParams(params);
            Analytics analytics = Analytics.INSTANCE;
            analytics.trackScreen("ForexMainScreen", linkedHashMapBuildParams);
            analyticsTracker2.logEvent("ForexMainScreen", linkedHashMapBuildParams);
        }
        return Unit.INSTANCE;
    }
}
