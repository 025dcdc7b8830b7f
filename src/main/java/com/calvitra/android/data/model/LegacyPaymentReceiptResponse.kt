/*
 * Models a payment receipt read from JSON: currency, total, traveler count, a list of fee lines
 * and one discount. Each @Json name maps a wire key onto a property that may be named differently,
 * as total onto totalAmount.
 */
package com.calvitra.android.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegacyPaymentReceiptResponse(
    @Json(name = "currency") val currencyCode: String,
    @Json(name = "total") val totalAmount: Float,
    @Json(name = "traveler_count") val travelerCount: Int,
    @Json(name = "receipt") val receipt: List<FeeType>,
    @Json(name = "discount") val discount: Discount
) {
    @JsonClass(generateAdapter = true)
    data class FeeType(
        @Json(name = "key") val key: String,
        @Json(name = "label") val label: String,
        @Json(name = "amount") val amount: Float
    )

    @JsonClass(generateAdapter = true)
    data class Discount(
        @Json(name = "currency") val currencyCode: String,
        @Json(name = "amount") val amount: Float
    )
}
