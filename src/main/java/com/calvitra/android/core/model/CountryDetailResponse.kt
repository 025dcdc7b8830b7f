/*
 * Describes the JSON body of a country detail response as nested Moshi-annotated data classes. A
 * required country object holds a name, an ISO code and entry-process data, plus optional upsell,
 * partner, FAQ and ETA sections. Each @Json name gives the wire key, and several Kotlin names
 * differ from their keys: bouncerConfig reads entry_process, partners reads partner_slice and
 * faqsSlice reads faqs. The companion adapters throw when a non-null property is missing or null,
 * while nullable properties may be absent.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.calvitra.android.data.model.RemoteVisaRequirement

@JsonClass(generateAdapter = true)
data class CountryDetailResponse(
    @Json(name = "country") val country: CountryDetail,
) {
    @JsonClass(generateAdapter = true)
    data class CountryDetail(
        @Json(name = "name") val name: String,
        @Json(name = "iso2_code") val iso2Code: String,
        @Json(name = "entry_process") val bouncerConfig: RemoteVisaRequirement,
        @Json(name = "black_upsell") val blackUpsell: BlackUpsell?,
        @Json(name = "partner_slice") val partners: Partners?,
        @Json(name = "faqs") val faqsSlice: FaqsSlice?,
        @Json(name = "eta") val eta: Eta?,
    ) {
        /**
         * Its own optional eta reuses the Eta shape of the country-level field, so the upsell and
         * the country can each carry a separate ETA.
         */
        @JsonClass(generateAdapter = true)
        data class BlackUpsell(
            @Json(name = "price") val price: Price,
            @Json(name = "eta") val eta: Eta?,
        ) {
            @JsonClass(generateAdapter = true)
            data class Price(
                @Json(name = "amount") val amount: Float,
                @Json(name = "currency") val currencyCode: String,
            )
        }

        @JsonClass(generateAdapter = true)
        data class Partners(
            @Json(name = "items") val items: List<Item>?,
        ) {
            @JsonClass(generateAdapter = true)
            data class Item(
                @Json(name = "logo") val logo: Logo?,
            )

            @JsonClass(generateAdapter = true)
            data class Logo(
                @Json(name = "url") val url: String?,
            )
        }

        @JsonClass(generateAdapter = true)
        data class HeroImage(
            @Json(name = "url") val url: String,
        )

        @JsonClass(generateAdapter = true)
        data class FaqsSlice(
            @Json(name = "title") val title: String?,
            @Json(name = "items") val items: List<RichTextContentResponse.Item>,
        )

        @JsonClass(generateAdapter = true)
        data class Eta(
            @Json(name = "earliest_apply_on") val earliestApplyOn: Long?,
            @Json(name = "purpose") val purpose: String,
            @Json(name = "service_type") val serviceType: String,
            @Json(name = "visa_eta") val visaEta: Long,
        )
    }
}
