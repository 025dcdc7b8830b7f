/*
 * Declares a response that holds a string-keyed map of Traveler entries, each with required name
 * and current_state strings, and an optional EtaInfo whose current_eta may also be null.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TravelersInfoResponse(
  @Json(name = "travelers") val travelers: Map<String, Traveler>,
  @Json(name = "eta_info") val etaInfo: EtaInfo?,
) {
  @JsonClass(generateAdapter = true)
  data class Traveler(
    @Json(name = "name") val name: String,
    @Json(name = "current_state") val currentState: String,
  )

  @JsonClass(generateAdapter = true)
  data class EtaInfo(
    @Json(name = "current_eta") val currentEta: String?,
  )
}
