/*
 * Holds checkout amounts and visas, and derives coupon and outstanding-service-fee flags from the
 * visas' discounts and fee types.
 */
package app.model

data class CheckoutReceipt(
    val currencyCode: String,
    val currencySymbol: String,
    val total: Float,
    val discountedTotal: Float,
    val discountedTotalMinusCredits: Float,
    val visas: List<Visa>,
    val creditBalance: Float,
    val shouldUseCredits: Boolean
) {
    fun isCouponApplied(): Boolean {
        visas.forEach {
            if (it.discounts.isEmpty()) return@forEach
            // Stops at the first visa that has a coupon discount.
            if (it.discounts.any { it.isCouponDiscount }) return true
        }

        return false
    }

    fun isOutstandingServiceFee(): Boolean {
        // Only the first visa's fees count, and having no visas gives false.
        val fees = visas.firstOrNull()?.feeTypes ?: return false
        return fees.any { it.isOutstanding && it.isServiceFee }
    }
}
