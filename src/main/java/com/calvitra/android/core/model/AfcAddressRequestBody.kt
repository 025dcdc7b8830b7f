/*
 * Moshi request body wrapping a single address with coordinates and postal fields; the generated
 * adapters map Kotlin names to JSON keys, such as stateCode to "state_code".
 */
package com.calvitra.android.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AfcAddressRequestBody(
    @Json(name = "address")
    val address: Address
) {
    /**
     * Every field is non-null with no default, so an absent key or a JSON null fails parsing.
     */
    @JsonClass(generateAdapter = true)
    data class Address(
        @Json(name = "lat")
        val lat: Double,
        @Json(name = "lng")
        val lng: Double,
        @Json(name = "address1")
        val address1: String,
        @Json(name = "address2")
        val address2: String,
        @Json(name = "city")
        val city: String,
        @Json(name = "state")
        val state: String,
        @Json(name = "state_code")
        val stateCode: String,
        @Json(name = "pincode")
        val pincode: String
    )
}
