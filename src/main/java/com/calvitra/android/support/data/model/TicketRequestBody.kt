/*
 * Wraps one RemoteTicket under the JSON key "ticket" as a request body.
 */
package com.calvitra.android.support.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class TicketRequestBody(
  @Json(name = "ticket")
  public val ticket: RemoteTicket
)
