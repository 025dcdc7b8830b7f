/*
 * Coroutine block that reports a typed load amount together with the card's orderId, sending the
 * same parameters to both analytics paths. The amount arrives as the first argument, and create
 * copies it into a fresh instance.
 */
package app.forex.loadcard;

import com.calvitra.android.forex.ui.loadForex.LoadForexCardViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

import Zi.B_2;
import analytics.AnalyticsTracker2;
import app.analytics4.Analytics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.util3.M_2;

public final class AmountTypedTracker extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LoadForexCardViewModel viewModel;
    public int amount;

    public AmountTypedTracker(LoadForexCardViewModel loadForexCardViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loadForexCardViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        AmountTypedTracker tracker = new AmountTypedTracker(this.viewModel, continuation);
        // The argument must be a Number; a fractional value is truncated by intValue, so 250.75 is
        // tracked as 250.
        tracker.amount = ((Number) obj).intValue();
        return tracker;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((AmountTypedTracker) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        M_2.c0(obj);
        int amountValue = amount;
        // Zero and negative amounts are dropped, so an amount of 0 logs nothing, while 500 sends
        // amount 500 and card_id together.
        if (amountValue > 0) {
            Pair[] pairs = new Pair[2];
            pairs[0] = new Pair("amount", Integer.valueOf(amountValue));
            pairs[1] = new Pair("card_id", viewModel.orderId);
            Map map = B_2.F0(pairs);
            AnalyticsTracker2 tracker = AnalyticsTracker2.instance;
            // Without a tracker instance nothing is sent for this amount, and the block still
            // completes normally.
            if (tracker != null) {
                LinkedHashMap params = tracker.buildParams(map);
                Analytics.INSTANCE.track("forex_card_load_amount_typed", params);
                tracker.logEvent("forex_card_load_amount_typed", params);
            }
        }
        return Unit.INSTANCE;
    }
}
