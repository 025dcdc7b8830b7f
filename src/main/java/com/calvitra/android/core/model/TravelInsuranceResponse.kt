/*
 * Declares the travel insurance response shape. Moshi code generation produces its adapters. @Json
 * names map the snake_case keys to properties.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The non-null Boolean must be present in the JSON; both nested objects may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class TravelInsuranceResponse (
    @Json(name = "is_policy_available") val isPolicyAvailable: Boolean,
    @Json(name = "price_breakup") val priceBreakDown: PriceBreakDown?,
    @Json(name = "policy_details") val policyDetails: PolicyDetail?,
) {

    /**
     * All seven values are non-null, so the generated adapter rejects a breakdown that is missing
     * any of them. Prices are Float, while the paisa total is a Long.
     */
    @JsonClass(generateAdapter = true)
    data class PriceBreakDown (
        @Json(name = "total_travel_days") val totalTravelDays: Int,
        @Json(name = "total_travellers") val totalTravellers: Int,
        @Json(name = "base_price_for_single_traveller") val basePriceForSingleTraveller: Float,
        @Json(name = "price_for_single_traveller_with_gst") val priceForSingleTravellerWithGst: Float,
        @Json(name = "base_total_price") val baseTotalPrice: Float,
        @Json(name = "total_price_with_gst") val totalPriceWithGst: Float,
        @Json(name = "total_price_with_gst_in_paisa") val totalPriceWithGstInPaisa: Long
    )

    /**
     * policy_items must be present; an empty array is accepted.
     */
    @JsonClass(generateAdapter = true)
    data class PolicyDetail (
        @Json(name = "policy_items") val policyItems: List<PolicyItem>
    )

    /**
     * insured_amount arrives as a String, not a number.
     */
    @JsonClass(generateAdapter = true)
    data class PolicyItem (
        @Json(name = "title") val title: String,
        @Json(name = "icon_type") val iconType: String,
        @Json(name = "insured_amount") val insuredAmount: String,
        @Json(name = "currency_code") val currencyCode: String
    )
}
