/*
 * Holds one ticket as read from JSON, with each property bound to its snake_case key. Only status
 * may be null, and both timestamps stay as raw strings.
 */
package com.calvitra.android.support.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Model representing a ticket.
 */
@JsonClass(generateAdapter = true)
public data class TicketResponse(
  @Json(name = "id")
  public val id: Long,
  @Json(name = "url")
  public val url: String,
  @Json(name = "subject")
  public val subject: String,
  @Json(name = "description")
  public val description: String,
  @Json(name = "status")
  public val status: String?,
  @Json(name = "requester_id")
  public val requesterId: Long,
  @Json(name = "tags")
  public val tags: List<String>,
  @Json(name = "custom_fields")
  public val customFields: List<CustomField>,
  @Json(name = "created_at")
  public val createdAt: String,
  @Json(name = "updated_at")
  public val updatedAt: String
) {
  /**
   * Pairs a custom field's id with a value of any JSON kind, or null.
   */
  @JsonClass(generateAdapter = true)
  public data class CustomField(
    @Json(name = "id")
    public val id: Long,
    @Json(name = "value")
    public val `value`: Any?
  )
}
