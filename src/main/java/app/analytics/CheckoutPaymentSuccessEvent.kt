/*
 * Immutable data holder with three nullable fields: a millisecond duration, a list and a map.
 */
package app.analytics

public data class CheckoutPaymentSuccessEvent(
    public val etaInMillis: Long?,
    public val ixtaRelCountries: List<Any?>?,
    public val eventParams: HashMap<*, *>?
)
