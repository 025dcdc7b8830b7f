/*
 * Moshi-serialized request body wrapping one device record: its token under the JSON key "id", a
 * platform string and a last-used time.
 */
package com.calvitra.android.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.concurrent.TimeUnit

@JsonClass(generateAdapter = true)
data class CustomerIORequestBody(
    @Json(name = "device")
    val device: Device
) {
    /**
     * lastUsed defaults to the current epoch time in whole seconds, taken when each Device is
     * built.
     */
    @JsonClass(generateAdapter = true)
    data class Device(
        @Json(name = "id")
        val deviceFcmToken: String,
        @Json(name = "platform")
        val platform: String = "android",
        @Json(name = "last_used")
        val lastUsed: Long = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
    )

    companion object
}
