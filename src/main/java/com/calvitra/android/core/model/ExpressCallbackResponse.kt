/*
 * Response model whose message, with header and body, and next_call_scheduled_at are all optional
 * and default to null.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpressCallbackResponse(
    @Json(name = "message") val message: Message? = null,
    @Json(name = "next_call_scheduled_at") val next_call_scheduled_at: String? = null
){
    /**
     * The nested message has its own JSON adapter.
     */
    @JsonClass(generateAdapter = true)
    data class Message(
        @Json(name = "header") val header: String? = null,
        @Json(name = "body") val body: String? = null
    )
}
