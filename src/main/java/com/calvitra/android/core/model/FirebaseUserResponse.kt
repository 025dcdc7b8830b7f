/*
 * Response model holding an optional user, whose providers field is a required list of strings.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirebaseUserResponse(
    @Json(name = "user") val user: User? = null
) {
    @JsonClass(generateAdapter = true)
    data class User(
        @Json(name = "providers") val providers: List<String>,
    )
}
