/*
 * Holds the three string fields of a response that carries a link token, read by
 * PlaidResponseJsonAdapter.
 */
package com.calvitra.android.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaidResponse(
    @Json(name = "expiration")
    val expiration: String,
    @Json(name = "link_token")
    val linkToken: String,
    @Json(name = "request_id")
    val requestId: String,
)
