/*
 * Declares the Moshi models for the country list response. CountryResponse wraps a list of
 * CountryData, and each class is marked with @JsonClass(generateAdapter = true) so that an adapter
 * such as CountryResponseJsonAdapter is generated for it.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryResponse(
    @Json(name = "countries") val countries: List<CountryData>
) {
    /**
     * Only name, iso2_code and purpose are non-null and must be present. Every other field is
     * nullable and may be missing.
     */
    @JsonClass(generateAdapter = true)
    data class CountryData(
        @Json(name = "name") val name: String,
        @Json(name = "iso2_code") val iso2Code: String,
        @Json(name = "purpose") val purpose: String,
        @Json(name = "price") val price: Float?,
        @Json(name = "currency") val currency: String?,
        @Json(name = "category") val category: String?,
        @Json(name = "supported") val supported: Boolean?,
        @Json(name = "eta") val eta: Eta?,
        @Json(name = "visas_done_in_k") val visasDoneInK: Int?,
        @Json(name = "show_afc_sticker") val showAfcSticker: Boolean?,
        @Json(name = "service_type") val serviceType: String?

    )

    @JsonClass(generateAdapter = true)
    data class HeroImage(
        @Json(name = "url") val url: String,
    )

    /**
     * This Eta needs a non-null display_eta, whereas CountryDetail.Eta needs visa_eta, so the two
     * types cannot be swapped for each other.
     */
    @JsonClass(generateAdapter = true)
    data class Eta(
        @Json(name = "earliest_apply_on") val earliestApplyOn:Long?,
        @Json(name = "purpose") val purpose:String,
        @Json(name = "service_type") val serviceType:String,
        @Json(name = "display_eta") val displayEta:Long,

    )
}
