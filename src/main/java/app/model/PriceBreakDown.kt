/*
 * Carries per-traveller and total trip prices, before and with GST, plus the GST total in paisa.
 */
package app.model

data class PriceBreakDown(
    val totalTravelDays: Int,
    val totalTravellers: Int,
    val basePriceForSingleTraveller: Float,
    val priceForSingleTravellerWithGst: Float,
    val baseTotalPrice: Float,
    val totalPriceWithGst: Float,
    val totalPriceWithGstInPaisa: Long,
    val currentSymbol: String
)
