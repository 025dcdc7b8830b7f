/*
 * Holds a request body whose properties map to snake_case JSON keys; every field is non-null, and
 * PlaidRequestBodyJsonAdapter reads and writes it.
 */
package com.calvitra.android.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaidRequestBody(
    @Json(name = "user")
    val user: User,
    @Json(name = "client_id")
    val clientId: String,
    @Json(name = "secret")
    val secret: String,
    @Json(name = "client_name")
    val clientName: String,
    @Json(name = "products")
    val products: List<String>,
    @Json(name = "country_codes")
    val countryCodes: List<String>,
    @Json(name = "language")
    val language: String,
    @Json(name = "android_package_name")
    val androidPackageName: String,
) {
    /**
     * The user is a nested JSON object that holds only client_user_id.
     */
    @JsonClass(generateAdapter = true)
    data class User(
        @Json(name = "client_user_id")
        val clientUserId: String,
    )
}
