/*
 * Models the embassy data for one destination as three nested Moshi data classes, each mapped to
 * snake_case JSON keys and given a generated adapter; every property is non-null, so every key is
 * required.
 */
package com.calvitra.android.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryEmbassy(
  @Json(name = "destination")
  val destination: String,
  @Json(name = "embassies")
  val embassies: List<Embassy>
) {
  @JsonClass(generateAdapter = true)
  data class Embassy(
    @Json(name = "embassy_city_code")
    val embassyCityCode: String,
    @Json(name = "city_name")
    val cityName: String,
    @Json(name = "address")
    val address: String,
    @Json(name = "coordinates")
    val coordinates: Coordinates,
    @Json(name = "jurisdiction_state_codes")
    val jurisdictionStateCodes: List<String>
  )

  @JsonClass(generateAdapter = true)
  data class Coordinates(
    @Json(name = "lat")
    val lat: Double,
    @Json(name = "long")
    val long: Double
  )
}
