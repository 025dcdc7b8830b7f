/*
 * Describes a support ticket as JSON: every top-level field is nullable and defaults to null, so a
 * partial ticket can be built or read, while the nested Requester, Comment and CustomField types
 * require every one of their fields.
 */
package com.calvitra.android.support.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteTicket(
    @Json(name = "requester")
    val requester: Requester? = null,
    @Json(name = "subject")
    val subject: String? = null,
    @Json(name = "comment")
    val comment: Comment? = null,
    @Json(name = "tags")
    val tags: List<String>? = null,
    @Json(name = "custom_fields")
    val customFields: List<CustomField>? = null,

    ) {
    @JsonClass(generateAdapter = true)
    data class Requester(
        @Json(name = "name")
        val name: String,
        @Json(name = "email")
        val email: String
    )

    @JsonClass(generateAdapter = true)
    data class Comment(@Json(name = "body") val body: String)

    @JsonClass(generateAdapter = true)
    data class CustomField(
        @Json(name = "id") val id: Long,
        @Json(name = "value") val value: String
    )
}
