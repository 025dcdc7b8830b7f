// Stand-in: payments.PaymentAnalytics and PaymentTracker are stripe-android's PaymentAnalyticsRequestFactory and the analytics side of its StripeApiRepository (not served): createEvent builds an event's parameters, sink records them
package payments

import com.stripe.android.networking.PaymentAnalyticsEvent

class PaymentAnalytics(val publishableKey: String?) {
    companion object {
        /** The $default form: bit 1 of mask drops productUsage, bit 2 sourceType, bit 3 tokenType. */
        @JvmStatic fun createEvent(
            analytics: PaymentAnalytics, event: PaymentAnalyticsEvent, productUsage: Set<String>?, sourceType: String?,
            tokenType: String?, mask: Int,
        ): Map<String, Any?> = buildMap {
            put("event", event.toString())
            put("publishable_key", analytics.publishableKey)
            if (mask and 2 == 0 && productUsage != null) put("product", productUsage.toList())
            if (mask and 4 == 0 && sourceType != null) put("source_type", sourceType)
            if (mask and 8 == 0 && tokenType != null) put("token_type", tokenType)
        }
    }
}

fun interface EventSink {
    fun track(event: Map<String, Any?>)
}

class PaymentTracker(val analytics: PaymentAnalytics, val sink: EventSink)
