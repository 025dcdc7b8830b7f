/*
 * Summarises a visa order: currency, totals, destination, traveller count, fee lines and discount
 * lines. Its helpers query those FeeType lists through the type predicates.
 */
package app.model

import app.checkout.models.Country

data class Visa(

        val currencyCode: String,
        val currencySymbol: String,

        val total: Float,
        val discountedTotal: Float,

        val applicationId: String,
        val destination: Country,
        val travelersCount: Int,

        val feeTypes: List<FeeType>,
        val discounts: List<FeeType>,

        val isReferralVisa: Boolean

) {

    /**
     * True if any fee line is outstanding, and false for an empty list.
     */
    fun isOutstandingFeePresent() = feeTypes.any { it.isOutstanding }

    /**
     * Returns the first matching fee, or null if there is none.
     */
    fun getEmbassyFee() = feeTypes.firstOrNull { it.isEmbassyFee() }

    fun getServiceFee() = feeTypes.firstOrNull { it.isServiceFee() }

    /**
     * Sums referral discounts as Double and then narrows to Float, so 2.5 and 1.5 give 4.0; with
     * no referral entries the result is 0.0.
     */
    fun getTotalReferralDiscount() = discounts.filter { it.isReferralDiscount() }.sumOf { it.amount.toDouble() }.toFloat()

    fun isVisaDelayedDiscountApplied() = discounts.any { it.isVisaDelayedDiscount() }

    override fun toString(): String {
        return "Visa(currencyCode=$currencyCode, currencySymbol=$currencySymbol, total=$total, discountedTotal=$discountedTotal, applicationId=$applicationId, destination=$destination, travelersCount=$travelersCount, feeTypes=$feeTypes, discounts=$discounts, isReferralVisa=$isReferralVisa)"
    }

}
