/*
 * Receipt summary: total and discount default to zero, with line items per visa.
 */
package app.model

data class PaymentReceipt(
    val currency: String,
    val currencySymbol: String,
    val total: Float = 0f,
    val discount: Float = 0f,
    val visas: List<VisaItem>
)
