/*
 * Two singleton no-argument callbacks: invoking the first records one analytics event through the
 * tracker returned by AnalyticsTracker.get(), and invoking the second does nothing.
 */
package app.checkout2

import app.analytics.AnalyticsEvents
import app.tracker.AnalyticsTracker

class EventDispatchAction : Function0<Unit> {
    companion object {
        @JvmField
        val INSTANCE = EventDispatchAction()
    }

    override fun invoke() {
        AnalyticsTracker.get().track(AnalyticsEvents.EVENT)
    }
}

class EventDispatchAction2 : Function0<Unit> {
    companion object {
        @JvmField
        val INSTANCE = EventDispatchAction2()
    }

    override fun invoke() {
    }
}
