/*
 * Describes a payment receipt: a currency code, a total, a discount and a list of visas, each visa
 * carrying its own list of fee lines. Every property is non-null except subLabel. The top-level
 * adapter therefore refuses a receipt whose currency, total, discount or visas key is missing or
 * null.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentReceiptResponse(
    @Json(name = "currency")
    val currencyCode: String,
    @Json(name = "total")
    val total: Float,
    @Json(name = "discount")
    val discount: Discount,
    @Json(name = "visas")
    val visas: List<Visa>,
) {

    /**
     * Discount has its own currency code, separate from the receipt's.
     */
    @JsonClass(generateAdapter = true)
    data class Discount(
        @Json(name = "currency")
        val currencyCode: String,
        @Json(name = "amount")
        val amount: Float,
    )

    @JsonClass(generateAdapter = true)
    data class Visa(
        @Json(name = "content")
        val content: String,
        @Json(name = "country_code")
        val countryCode: String,
        @Json(name = "title")
        val title: String,
        @Json(name = "traveler_count")
        val travelerCount: Int,
        @Json(name = "sub_total")
        val subTotal: Float,
        @Json(name = "receipt")
        val receipt: List<FeeType>,
    ) {
        /**
         * One line of a visa's receipt. subLabel is the only nullable property in this model.
         */
        @JsonClass(generateAdapter = true)
        data class FeeType(
            @Json(name = "key")
            val key: String,
            @Json(name = "label")
            val label: String,
            @Json(name = "amount")
            val amount: Float,
            @Json(name = "subLabel")
            val subLabel: String?,
        )
    }
}
