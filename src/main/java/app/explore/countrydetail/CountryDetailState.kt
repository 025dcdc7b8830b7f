/*
 * Immutable snapshot that the country detail composables render from. Nullable fields may be
 * absent, and readers such as VisaInfoItemContent reach into them through safe calls.
 */
package app.explore.countrydetail

import app.afc.info.AfcCountryInfo
import app.chatsdk.RefererInfo
import app.country.model.CountryDetail
import app.model.DiscountRule
import com.calvitra.android.domain.model.VisaRequirement

/**
 * reviews and clpDocuments are star-projected lists, so readers get elements as Any? and must cast
 * them.
 */
data class CountryDetailState(
    val countryDetail: CountryDetail?,
    val etaTime: String?,
    val etaTimeYear: String?,
    val processDetails: VisaRequirement.ProcessDetails?,
    val capitalState: String?,
    val reviews: List<*>,
    val afcCountryInfo: AfcCountryInfo?,
    val isAfcCountry: Boolean,
    val isAfcLoading: Boolean,
    val isPWONSupported: Boolean,
    val isShowDocumentScanEasy: Boolean,
    val clpDocuments: List<*>,
    val referrerInfo: RefererInfo?,
    val isI18User: Boolean,
    val discountRule: DiscountRule,
)
