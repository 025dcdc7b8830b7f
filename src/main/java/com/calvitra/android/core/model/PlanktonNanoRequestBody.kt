/*
 * Holds thirteen string values sent as a JSON request body, covering arrival, departure, passport
 * and personal details.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanktonNanoRequestBody(
    @Json(name = "arrival") val arrival: String,
    @Json(name = "departure") val departure: String,
    @Json(name = "passportPlaceOfIssue") val passportPlaceOfIssue: String,
    @Json(name = "nationalityCountryCode") val nationalityCountryCode: String,
    @Json(name = "birthday") val birthday: String,
    @Json(name = "birthPlace") val birthPlace: String,
    @Json(name = "documentNumber") val documentNumber: String,
    @Json(name = "passportIssuedOn") val passportIssuedOn: String,
    @Json(name = "passportValidUntil") val passportValidUntil: String,
    @Json(name = "lastName") val lastName: String,
    @Json(name = "firstName") val firstName: String,
    @Json(name = "sex") val sex: String,
    @Json(name = "maritalStatus") val maritalStatus: String
)
