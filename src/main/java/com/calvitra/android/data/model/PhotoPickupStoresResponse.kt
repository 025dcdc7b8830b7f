/*
 * Moshi-bound shape of a photo pickup store search reply: a status string under key srchSt and a
 * list of stores, each with address and opening-time strings.
 */
package com.calvitra.android.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhotoPickupStoresResponse(
    @Json(name = "srchSt") val status: String,
    @Json(name = "stores") val stores: List<StoreResponse>
) {
    @JsonClass(generateAdapter = true)
    data class StoreResponse(
        @Json(name = "stadd") val storeAddress: String,
        @Json(name = "storeCloseTime") val storeCloseTime: String,
        @Json(name = "storeOpenTime") val storeOpenTime: String,
        @Json(name = "storeTimes") val storeTimes: String
    )
}
