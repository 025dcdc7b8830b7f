/*
 * Immutable detail view of a country, with its requirement config, an optional upsell, partner
 * images and FAQs grouped under string keys.
 */
package app.country.model

import app.checkout.models.Country
import app.model.BaseText
import com.calvitra.android.domain.model.VisaRequirement

public data class CountryDetail(
    val name: String,
    val country: Country,
    val bouncerConfig: VisaRequirement,
    val blackUpsell: BlackUpsell?,
    val partnerImages: List<String>,
    val faqs: Map<String, List<BaseText>>
) {
    /**
     * Checks purpose for equality with a string literal, whereas CountryData compares an enum
     * value.
     */
    val isCalvitraBlack: Boolean
        get() = bouncerConfig.purpose == "calvitra_black"

}
