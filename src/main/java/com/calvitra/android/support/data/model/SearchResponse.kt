/*
 * Maps the JSON key results onto tickets, a non-null list with no default.
 */
package com.calvitra.android.support.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResponse(
    @Json(name = "results") val tickets: List<TicketResponse>
)
