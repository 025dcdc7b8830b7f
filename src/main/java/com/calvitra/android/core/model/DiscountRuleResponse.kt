/*
 * Response models for a discount rule. A rule holds country and residence codes, a version string
 * and a list of traveler ranges, each with min, max and discountPercentage. The JSON names country
 * and residence map to countryCode and residenceCode.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscountRuleResponse(
    @Json(name = "discountRule")
    val discountRule: DiscountRule,
) {
    @JsonClass(generateAdapter = true)
    data class DiscountRule(
        @Json(name = "country")
        val countryCode: String,
        @Json(name = "residence")
        val residenceCode: String,
        @Json(name = "travelersRanges")
        val travelersRanges: List<TravelersRange>,
        @Json(name = "version")
        val version: String,
    )

    @JsonClass(generateAdapter = true)
    data class TravelersRange(
        @Json(name = "min")
        val min: Int,
        @Json(name = "max")
        val max: Int,
        @Json(name = "discountPercentage")
        val discountPercentage: Int,
    )
}
