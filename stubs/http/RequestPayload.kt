// Join: http.RequestPayload.fromString is okhttp3's String.toRequestBody
package http

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object RequestPayload {
    fun fromString(content: String, type: MediaType?): RequestBody = content.toRequestBody(type)
}
