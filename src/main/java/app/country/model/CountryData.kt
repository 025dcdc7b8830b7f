/*
 * Immutable snapshot of one country listing: its price and currency, processing speed, purpose,
 * service type, support flag, and nullable timing, count, sticker and referral fields.
 */
package app.country.model

import app.checkout.models.Country
import app.model.ReferralCountryInfo

public data class CountryData(
    val name: String,
    val country: Country,
    val imageUrl: String,
    val purpose: VisaCategory,
    val price: Float,
    val currencyCode: String,
    val currencySymbol: String,
    val categoryType: ProcessingSpeed,
    val supported: Boolean,
    val etaTime: String?,
    val processingTime: String?,
    val visasDoneInK: Int?,
    val showAfcSticker: Boolean?,
    val serviceType: ApplicationKind,
    val referralCountry: ReferralCountryInfo?
) {
    /**
     * Recomputed from purpose on every read. Because it sits outside the constructor, equals and
     * hashCode ignore it.
     */
    val isCalvitraBlack: Boolean
        get() = purpose == VisaCategory.CALVITRA_BLACK

}
