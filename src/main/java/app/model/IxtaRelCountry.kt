/*
 * Pricing record for one country; its total fee is derived on each read.
 */
package app.model

import app.checkout.models.Country

data class IxtaRelCountry(
    val country: Country,
    val currencyCode: String,
    val currencySymbol: String,
    val visaFee: Float,
    val serviceFee: Float,
    val eta: String,
    val isPwonSupported: Boolean
) {
    /**
     * Recomputed on every read, e.g. visaFee 60f plus serviceFee 25f gives 85f.
     */
    val totalFee: Float
        get() = visaFee + serviceFee
}
