/*
 * Describes one fee or discount line by a type code, display name, amount, optional key, payment
 * time and paid and outstanding flags. The is... predicates classify a line by an exact,
 * case-sensitive match on type, and Visa relies on them.
 */
package app.model

import java.time.LocalDateTime

data class FeeType(
    val type: String,
    val name: String,
    val amount: Float,
    val key: String?,
    val paidAt: LocalDateTime?,
    val isPaid: Boolean,
    val isOutstanding: Boolean
) {

    fun isEmbassyFee() = type == "EMBASSY_FEE"

    fun isServiceFee() = type == "SERVICE_FEE"

    fun isTravelInsurance() = type == "TRAVEL_INSURANCE_FEE"

    fun isReferralDiscount() = type == "REFERRAL_DISCOUNT"

    fun isAddOnFee() = type == "ADDON_FEE"

    fun isCouponDiscount() = type == "COUPON"

    /**
     * Lines typed ON_TIME_GUARANTEE count as the visa-delayed discount.
     */
    fun isVisaDelayedDiscount() = type == "ON_TIME_GUARANTEE"

    fun isGroupDiscount() = type == "GROUP_DISCOUNT"

    override fun toString(): String {
        return "FeeType(type=$type, name=$name, amount=$amount, key=$key, paidAt=$paidAt, isPaid=$isPaid, isOutstanding=$isOutstanding)"
    }
}
