/*
 * Immutable value holding an upsell's amount, currency and two timing strings.
 */
package app.country.model

public data class BlackUpsell(
    val amount: Float,
    val currency: String,
    val etaTime: String,
    val processingTime: String
)
