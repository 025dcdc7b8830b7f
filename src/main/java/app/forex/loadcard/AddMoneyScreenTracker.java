/*
 * One-shot coroutine block that resets the load-forex amount and reports the add-money screen. It
 * reads the view model's orderId as the card_id parameter, never suspends and returns Unit
 * directly.
 */
package app.forex.loadcard;

import com.calvitra.android.forex.ui.loadForex.LoadForexCardViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import analytics.AnalyticsTracker2;
import app.analytics4.Analytics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.util3.M_2;
import app.util3.N0_2;

public final class AddMoneyScreenTracker extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LoadForexCardViewModel viewModel;

    public AddMoneyScreenTracker(LoadForexCardViewModel loadForexCardViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loadForexCardViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new AddMoneyScreenTracker(this.viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or the cast throws; it is otherwise ignored,
        // and a fresh instance runs on each call.
        return ((AddMoneyScreenTracker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        M_2.c0(obj);
        // Resets the amount to zero each time this block runs, before any analytics call.
        this.viewModel.amountState.setValue(0);
        Map params = N0_2.s("card_id", this.viewModel.orderId);
        AnalyticsTracker2 tracker = AnalyticsTracker2.instance;
        // With no tracker instance both the screen view and the event are skipped, though the
        // amount reset above still happens.
        if (tracker != null) {
            LinkedHashMap trackedParams = tracker.buildParams(params);
            Analytics.INSTANCE.trackScreen("ForexAddMoneyScreen", trackedParams);
            tracker.logEvent("ForexAddMoneyScreen", trackedParams);
        }
        return Unit.INSTANCE;
    }
}
