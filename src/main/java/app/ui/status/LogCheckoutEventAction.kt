/*
 * Singleton no-argument callback that passes AnalyticsEvents.CheckoutEvent to the result of
 * e_2.b() on each call.
 */
package app.ui.status

import Am.e_2
import Am.e
import app.analytics.AnalyticsEvents

object LogCheckoutEventAction : () -> Unit {
    override fun invoke() {
        val tracker = e_2.b()
        tracker.e(AnalyticsEvents.CheckoutEvent)
    }
}
