/*
 * Groups a total fee, a visa fee and a service fee as Floats with a currency code and symbol.
 */
package app.model

data class TotalFee(
    val totalFee: Float,
    val visaFee: Float,
    val serviceFee: Float,
    val currencyCode: String,
    val currencySymbol: String,
)
