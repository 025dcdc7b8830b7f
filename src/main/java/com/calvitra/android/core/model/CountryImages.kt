package com.calvitra.android.core.model

import app.checkout.models.AppUtils
import app.checkout.models.Country
import app.model.ActiveInvite
import app.model.Referee
import app.model.ReferralCountryInfo
import app.country.model.CountryData

/**
 * Countries without an entry here have no image; a lookup for them yields null.
 */
val countryImages = mapOf(
    Country.UNITED_ARAB_EMIRATES to "https://images.prismic.io/travelapp/602b7fbb-b876-4d20-aeea-dc7c14332d5c_Burj+Al+Arab+Hotel+-+Dubai.jpg?auto=compress,format",
    Country.VIETNAM to "https://images.prismic.io/travelapp/0b368dfa-ad98-4c14-9a10-9710522f219f_photographer-PgSxHidgJHQ-unsplash+%281%29.jpg?auto=compress,format&rect=937,0,3744,3744&w=5616&h=5616",
    Country.EGYPT to "https://images.prismic.io/travelapp/NjJhNTBhZDEtNWNkZC00ZmZkLTk1ZGItOTgyM2Q2NDYwNjBh_d552f5f4-cc75-45ed-9931-4335efba2758_eg3.jpg?auto=compress,format&rect=0,0,2560,1707&w=2560&h=1707",
    Country.HONG_KONG to "https://images.prismic.io/travelapp/M2I0YzM3N2ItY2ZhMy00OWMwLWIxYTUtNWYzYWNjN2QyNDFi_c9bccb07-eb36-458c-84d3-7f9881fc4313_hk3.jpg?auto=compress,format&rect=0,0,2560,3840&w=2560&h=3840",
    Country.SRI_LANKA to "https://images.prismic.io/travelapp/MGJiNmM3NjYtMDU3Yi00MDg2LTk2NWEtY2E4NDQ0NTgwZDhl_d6fc4020-abf8-4469-890d-fbe1c0bb6af8_lk5.jpg?auto=compress,format&rect=0,0,2560,3413&w=2560&h=3413",
    Country.AZERBAIJAN to "https://images.prismic.io/travelapp/YmJkNTlkNzAtZmI1My00YzZkLWJmNDYtZjcyMGRkMGE2ZGQw_5447b05c-0f23-40d5-85dc-6941dd57eace_az2.jpg?auto=compress,format&rect=0,0,2560,1920&w=2560&h=1920",
    Country.OMAN to "https://images.prismic.io/travelapp/NmU1MzJkNTMtOGQxZi00OGJlLTkxZTItZTQ3Y2NjMTQzNDZk_239938f8-4457-4d16-831b-fae203a00721_om5.jpg?auto=compress,format&rect=0,0,2560,1768&w=2560&h=1768"
)

/**
 * Returns null when the country code matches no Country, so unknown countries are dropped rather
 * than mapped.
 */
fun ReferralInfoResponse.ReferralCountry.toReferralCountryModel(): ReferralCountryInfo? {
    var country: Country? = null
    val countries = Country.values()
    for (element in countries) {
        // Matching ignores case, so "ae" and "AE" resolve to the same Country.
        if (element.alpha2Code.equals(this.country, ignoreCase = true)) {
            country = element
            break
        }
    }
    if (country == null) return null
    var countryData: CountryData? = null
    // The price list searched here is empty, so no price text is produced.
    for (element in emptyList<CountryData>()) {
        if (element.country == country) {
            countryData = element
            break
        }
    }
    val priceText: String?
    if (countryData != null) {
        priceText = AppUtils.formatCurrencyAmount(countryData.price, countryData.currencySymbol)
    } else priceText = null
    // The 'Z' in the pattern is a quoted literal, so it is matched as text and not read as a zone
    // offset.
    val date = AppUtils.parseLocalDate(expiresAt, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    // The invite stays null when the response has no active invite; the referee is always copied
    // field by field.
    val invite = activeInvite?.let {
        ActiveInvite(
            it.id,
            it.isUsed,
            it.usedAt,
            it.isAccepted,
            it.acceptedAt,
            it.link,
            Referee(it.referee.id, it.referee.firstName, it.referee.lastName, it.referee.phone)
        )
    }
    return ReferralCountryInfo(referralId, country, isUsed, date, invite, priceText)
}
