/*
 * Holds a checkout receipt as it arrives in JSON, with each property bound to its wire key through
 * Moshi annotations. The top level carries currency and totals and a list of Visa entries. Each
 * Visa has its own fee and discount lines, and two ConsolidatedFees blocks (outstanding and paid)
 * that reuse the same FeeType shape. generateAdapter = true asks Moshi's code generator for the
 * streaming adapters, one of which is the CheckoutReceiptResponseJsonAdapter below.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The last three properties have defaults, so a payload may omit their keys and still parse,
 * giving 0f or false; all other properties have no default and must be present.
 */
@JsonClass(generateAdapter = true)
data class CheckoutReceiptResponse(
    @Json(name = "currency")
    val currencyCode: String,

    @Json(name = "total")
    val total: Float,

    @Json(name = "discounted_total")
    val discountedTotal: Float,

    @Json(name = "discounted_total_minus_credits")
    val discountedTotalMinusCredits: Float = 0f,

    @Json(name = "visas")
    val visas: List<Visa>,

    @Json(name = "credits_balance_in_hundreds")
    val creditBalance: Float = 0f,

    @Json(name = "should_use_credits")
    val shouldUseCredits: Boolean = false
) {

    /**
     * One entry per visa on the receipt; referrerUid is its only nullable property, so it is the
     * only one that may be JSON null.
     */
    @JsonClass(generateAdapter = true)
    data class Visa(
        @Json(name = "currency")
        val currencyCode: String,

        @Json(name = "total")
        val total: Float,

        @Json(name = "discounted_total")
        val discountedTotal: Float,

        @Json(name = "application_id")
        val applicationId: String,

        @Json(name = "destination")
        val destination: String,

        @Json(name = "travelers_count")
        val travelersCount: Int,

        @Json(name = "fee_breakdown")
        val feeTypes: List<FeeType>,

        @Json(name = "discounts")
        val discounts: List<FeeType>,

        @Json(name = "outstanding_fees")
        val outstandingFees: ConsolidatedFees,

        @Json(name = "paid_fees")
        val paidFees: ConsolidatedFees,

        @Json(name = "referrer_uid")
        val referrerUid: String?
    ) {

        /**
         * Uses the same two JSON keys as Visa itself, so one FeeType list shape describes direct,
         * outstanding and paid lines alike.
         */
        @JsonClass(generateAdapter = true)
        data class ConsolidatedFees(
            @Json(name = "fee_breakdown")
            val feeTypes: List<FeeType>,

            @Json(name = "discounts")
            val discounts: List<FeeType>,
        )

        /**
         * A single fee or discount line; key and paidAt may be null, and paidAt is kept as an
         * unparsed string.
         */
        @JsonClass(generateAdapter = true)
        data class FeeType(
            @Json(name = "type")
            val type: String,

            @Json(name = "name")
            val name: String,

            @Json(name = "amount")
            val amount: Float,

            @Json(name = "key")
            val key: String?,

            @Json(name = "paid_at")
            val paidAt: String?,

        )
    }
}
