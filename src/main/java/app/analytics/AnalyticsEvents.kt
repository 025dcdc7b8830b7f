package app.analytics

/** EventBus events the status screens post for analytics. */
object AnalyticsEvents {
    /** The checkout entry of the status screen was tapped. */
    object CheckoutEvent
}
