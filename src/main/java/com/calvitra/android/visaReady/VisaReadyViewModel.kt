/*
 * Builds the screen state for the visa-ready view by joining a stream of countries with the user's
 * passport. Each time either source emits, the latest pair is handled on the IO dispatcher. The
 * user's country code picks the list used to rank the countries. The passport fills the
 * machine-readable text of every sample stamp, and its photo path is resolved to a download URL.
 * The result is shared as a StateFlow that starts from an empty state. The companion holds the
 * ranking, stamp and name-lookup helpers, which read no instance state; only the URL lookup uses
 * an injected member.
 */
package com.calvitra.android.visaReady

import analytics.AnalyticsTracker
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.sync.VisaApplicationRepository
import app.checkout.models.Country
import app.checkout.models.CountryLists
import app.checkout.models.SuccessResult
import app.checkout.models.AppUtils.convertDateFormat
import common.formatMillisUtc
import app.core.CountryRepository
import flows.combinePair
import java.util.Calendar
import kotlin.random.Random
import kotlin.random.nextInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import app.model.Passport
import app.chatsdk.CountryRepository as SettingsRepository
import visa.ui.VisaReadyState
import visa.ui.VisaStamp
import app.dispatch3.TaggedHolder

/**
 * countryRepository is read only while uiState is set up, so it is not kept as a property.
 * repository is kept because loadVisaUrl calls it on every emission.
 */
class VisaReadyViewModel(
    countryRepository: CountryRepository,
    visaApplicationRepository: VisaApplicationRepository,
    private val repository: TaggedHolder,
    private val settings: SettingsRepository,
    facebookLogger: AnalyticsTracker,
) : ViewModel() {

    /**
     * combinePair emits a (countries, passport) pair when either flow changes. A passport result
     * that is not a SuccessResult holding a Passport becomes null, so stamps are still built
     * without one. mapLatest cancels the block still running for an older pair, including a
     * pending loadVisaUrl call. getUserCountryCode is read again for each emission.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val uiState: StateFlow<VisaReadyState> =
        combinePair(
            countryRepository.observeCountries(),
            countryRepository.observePassport().map { (it as? SuccessResult<*>)?.data as? Passport }
        ).mapLatest { (countries, passport) ->
            val origin = countryRepository.getUserCountryCode()
            // The ranking is computed once per comparison key by sortedBy, which is stable.
            // Countries with equal rank, such as all unranked ones at Int.MAX_VALUE, keep their
            // incoming order before each is mapped to a stamp.
            VisaReadyState(
                countries
                    .sortedBy { findCountryRank(origin, it) }
                    .map { buildVisaDocument(passport, it) },
                passport,
                0,
                loadVisaUrl(passport?.photoPath),
                null
            )
        }.flowOn(Dispatchers.IO).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000L),
            initialValue = VisaReadyState(emptyList(), null, 0, null, null)
        )

    /**
     * Because the stamp text uses Random and the current clock, two emissions with the same inputs
     * produce different stamp text.
     */
    companion object {

        /**
         * Returns the 1-based position of the country in the priority list for the user's origin.
         * Users from "IN" use a different list than all other users.
         * Countries that are not listed get Int.MAX_VALUE.
         */
        private fun findCountryRank(
            userOrigin: String,
            country: Country,
        ): Int {
            // Origin "IN" ranks by otherCountries, and every other origin, including an empty
            // code, ranks by majorCountries.
            return if (userOrigin == "IN") {
                // indexOf gives -1 when the country is absent, and plus(1) turns that into 0,
                // which fails takeIf and yields Int.MAX_VALUE. A country at index 0 gets rank 1,
                // so listed countries always sort before unlisted ones.
                CountryLists.otherCountries.indexOf(country)
                    .plus(1).takeIf { it > 0 } ?: Int.MAX_VALUE
            } else {
                // The same arithmetic applies here: index 4 in majorCountries becomes rank 5.
                CountryLists.majorCountries.indexOf(country)
                    .plus(1).takeIf { it > 0 } ?: Int.MAX_VALUE
            }
        }

        /**
         * Builds a sample visa stamp with a machine-readable-zone style text for the destination.
         */
        private fun buildVisaDocument(
            holder: Passport?,
            country: Country,
        ): VisaStamp {
            // The lookup is an exact, case-sensitive match on the two-letter code. Any code
            // missing from the table falls back to the country's own name.
            val visaCountryName = officialCountryName(country.alpha2Code)
                ?: country.countryName
            // An empty Passport is used when none is loaded, so every field below takes its
            // fallback branch.
            val safe = holder ?: Passport()
            // Blank as well as null last names fall back to "XXXXXX". The first name below follows
            // the same rule.
            val name = safe.lastName
                ?.takeIf { it.isNotBlank() }
                ?: "XXXXXX"
            val firstName = safe.firstName?.takeIf { it.isNotBlank() } ?: "XXXXXX"
            // Only the names part is capped at 31 characters. For example, country FRA with SMITH
            // and JOHN gives "V<FRASMITH<<JOHN", which is 16 characters long.
            val header = "V<" + country.alpha3Code + (name + "<<" + firstName).take(31)
            // Continuing the example, 36 - 16 = 20 filler characters pad the first line to 36.
            // With a three-letter code the cap keeps the header at most 36 characters long. A
            // longer code makes padding negative, and the header is then used unpadded.
            val padding = 36 - header.length
            // The three-letter nationality is used only when the two-letter code is null, and it
            // is then followed by one "<". With no nationality at all, the field becomes "<<".
            val nationalityCode = safe.nationality?.alpha3Code
            // The second line is the first letter of the destination's two-letter code, a random
            // 8-digit number in 11111111..99999999, and a random digit. Then come the nationality,
            // the birth date converted from "dd MMM, yyyy" to yyMMdd (or six "<"), a random digit,
            // and the first character of the gender (or "<"). It ends with an expiry date and a
            // final random digit.
            val mm = (if (padding > 0) header + "<".repeat(padding) else header) + "\n" + country.alpha2Code.substring(0, 1) +
                    Random.nextInt(11111111..99999999) + Random.nextInt(0..9) + (safe.nationality?.alpha2Code ?: nationalityCode?.let { "$it<" } ?: "<<") +
                    (safe.birthDate?.let { convertDateFormat(it, "dd MMM, yyyy", "yyMMdd") } ?: "<<<<<<") + Random.nextInt(0..9) +
                    (safe.gender?.toString()?.substring(0, 1) ?: "<") + formatMillisUtc(timeInMillis = Calendar.getInstance().apply {
                // The expiry is always today plus five calendar years. For example, a current date
                // of 15 March 2024 becomes "290315" after yyMMdd formatting in UTC.
                timeInMillis = System.currentTimeMillis()
                add(Calendar.YEAR, 5)
            }.timeInMillis, "yyMMdd") + Random.nextInt(0..9)
            // Eight "<" are appended after the second line's final random digit to finish the
            // text.
            return VisaStamp(
                country = country,
                countryFullName = visaCountryName,
                mrzCode = mm + "<".repeat(8)
            )
        }

        // Maps two-letter codes to long-form names. Codes not listed return null, and
        // buildVisaDocument then uses the country's own name instead.
        private fun officialCountryName(alpha2Code: String): String? = when (alpha2Code) {
            "AD" -> "Principality of Andorra"
            "AE" -> "United Arab Emirates"
            "AF" -> "Islamic Emirate of Afghanistan"
            "AG" -> "Antigua and Barbuda"
            "AL" -> "Republic of Albania"
            "AM" -> "Republic of Armenia"
            "AO" -> "Republic of Angola"
            "AR" -> "Argentine Republic"
            "AS" -> "American Samoa"
            "AT" -> "Republic of Austria"
            "AU" -> "Commonwealth of Australia"
            "AZ" -> "Republic of Azerbaijan"
            "BA" -> "Bosnia and Herzegovina"
            "BB" -> "Barbados"
            "BD" -> "People's Republic of Bangladesh"
            "BE" -> "Kingdom of Belgium"
            "BF" -> "Burkina Faso"
            "BG" -> "Republic of Bulgaria"
            "BH" -> "Kingdom of Bahrain"
            "BI" -> "Republic of Burundi"
            "BJ" -> "Republic of Benin"
            "BM" -> "Bermuda"
            "BN" -> "Brunei Darussalam"
            "BO" -> "Plurinational State of Bolivia"
            "BR" -> "Federative Republic of Brazil"
            "BS" -> "Commonwealth of the Bahamas"
            "BT" -> "Kingdom of Bhutan"
            "BW" -> "Republic of Botswana"
            "BY" -> "Republic of Belarus"
            "BZ" -> "Belize"
            "CA" -> "Dominion of Canada"
            "CD" -> "Democratic Republic of the Congo"
            "CF" -> "Central African Republic"
            "CG" -> "Republic of the Congo"
            "CH" -> "Swiss Confederation"
            "CI" -> "Republic of C\u00f4te d'Ivoire"
            "CK" -> "Cook Islands"
            "CL" -> "Republic of Chile"
            "CM" -> "Republic of Cameroon"
            "CN" -> "People's Republic of China"
            "CO" -> "Republic of Colombia"
            "CR" -> "Republic of Costa Rica"
            "CU" -> "Republic of Cuba"
            "CV" -> "Republic of Cabo Verde"
            "CY" -> "Republic of Cyprus"
            "CZ" -> "Czech Republic"
            "DE" -> "Federal Republic of Germany"
            "DJ" -> "Republic of Djibouti"
            "DK" -> "Kingdom of Denmark"
            "DM" -> "Commonwealth of Dominica"
            "DO" -> "Dominican Republic"
            "DZ" -> "People's Democratic Republic of Algeria"
            "EC" -> "Republic of Ecuador"
            "EE" -> "Republic of Estonia"
            "EG" -> "Arab Republic of Egypt"
            "ER" -> "State of Eritrea"
            "ES" -> "Kingdom of Spain"
            "ET" -> "Federal Democratic Republic of Ethiopia"
            "FI" -> "Republic of Finland"
            "FJ" -> "Republic of Fiji"
            "FM" -> "Federated States of Micronesia"
            "FO" -> "Faroe Islands"
            "FR" -> "French Republic"
            "GA" -> "Gabonese Republic"
            "GB" -> "United Kingdom of Great Britain and Northern Ireland"
            "GD" -> "Grenada"
            "GE" -> "Republic of Georgia"
            "GH" -> "Republic of Ghana"
            "GM" -> "Republic of the Gambia"
            "GN" -> "Republic of Guinea"
            "GQ" -> "Republic of Equatorial Guinea"
            "GR" -> "Hellenic Republic"
            "GT" -> "Republic of Guatemala"
            "GU" -> "Guam"
            "GW" -> "Republic of Guinea-Bissau"
            "GY" -> "Co-operative Republic of Guyana"
            "HK" -> "Hong Kong Special Administrative Region of the People's Republic of China"
            "HN" -> "Republic of Honduras"
            "HR" -> "Republic of Croatia"
            "HT" -> "Republic of Haiti"
            "HU" -> "Republic of Hungary"
            "ID" -> "Republic of Indonesia"
            "IE" -> "Ireland"
            "IL" -> "State of Israel"
            "IN" -> "Republic of India"
            "IQ" -> "Republic of Iraq"
            "IR" -> "Islamic Republic of Iran"
            "IS" -> "Republic of Iceland"
            "IT" -> "Republic of Italy"
            "JM" -> "Jamaica"
            "JO" -> "Hashemite Kingdom of Jordan"
            "JP" -> "Japan"
            "KE" -> "Republic of Kenya"
            "KG" -> "Kyrgyz Republic"
            "KH" -> "Kingdom of Cambodia"
            "KI" -> "Republic of Kiribati"
            "KM" -> "Union of the Comoros"
            "KN" -> "Federation of Saint Christopher and Nevis"
            "KP" -> "Democratic People's Republic of Korea"
            "KR" -> "Republic of Korea"
            "KW" -> "State of Kuwait"
            "KZ" -> "Republic of Kazakhstan"
            "LA" -> "Lao People's Democratic Republic"
            "LB" -> "Lebanese Republic"
            "LC" -> "Saint Lucia"
            "LI" -> "Principality of Liechtenstein"
            "LK" -> "Democratic Socialist Republic of Sri Lanka"
            "LR" -> "Republic of Liberia"
            "LS" -> "Kingdom of Lesotho"
            "LT" -> "Republic of Lithuania"
            "LU" -> "Grand Duchy of Luxembourg"
            "LV" -> "Republic of Latvia"
            "LY" -> "State of Libya"
            "MA" -> "Kingdom of Morocco"
            "MC" -> "Principality of Monaco"
            "MD" -> "Republic of Moldova"
            "ME" -> "People's Republic of Montenegro"
            "MG" -> "Republic of Madagascar"
            "MH" -> "Republic of the Marshall Islands"
            "MK" -> "Republic of North Macedonia"
            "ML" -> "Republic of Mali"
            "MM" -> "Republic of the Union of Myanmar"
            "MN" -> "Mongolia"
            "MO" -> "Macao Special Administrative Region of the People's Republic of China"
            "MP" -> "Commonwealth of the Northern Mariana Islands"
            "MR" -> "Islamic Republic of Mauritania"
            "MT" -> "Republic of Malta"
            "MU" -> "Republic of Mauritius"
            "MV" -> "Republic of Maldives"
            "MW" -> "Republic of Malawi"
            "MX" -> "United Mexican States"
            "MY" -> "Federation of Malaysia"
            "MZ" -> "Republic of Mozambique"
            "NA" -> "Republic of Namibia"
            "NC" -> "New Caledonia"
            "NE" -> "Republic of the Niger"
            "NG" -> "Federal Republic of Nigeria"
            "NI" -> "Republic of Nicaragua"
            "NL" -> "Kingdom of the Netherlands"
            "NO" -> "Kingdom of Norway"
            "NP" -> "Federal Democratic Republic of Nepal"
            "NR" -> "Republic of Nauru"
            "NU" -> "Niue"
            "NZ" -> "New Zealand"
            "OM" -> "Sultanate of Oman"
            "PA" -> "Republic of Panama"
            "PE" -> "Republic of Peru"
            "PF" -> "French Polynesia"
            "PG" -> "Independent State of Papua New Guinea"
            "PH" -> "Republic of the Philippines"
            "PK" -> "Islamic Republic of Pakistan"
            "PL" -> "Republic of Poland"
            "PS" -> "State of Palestine"
            "PT" -> "Portuguese Republic"
            "PW" -> "Republic of Palau"
            "PY" -> "Republic of Paraguay"
            "QA" -> "State of Qatar"
            "RO" -> "Romania"
            "RS" -> "Republic of Serbia"
            "RU" -> "Russian Federation"
            "RW" -> "Republic of Rwanda"
            "SA" -> "Kingdom of Saudi Arabia"
            "SB" -> "Solomon Islands"
            "SC" -> "Republic of Seychelles"
            "SD" -> "Republic of the Sudan"
            "SE" -> "Kingdom of Sweden"
            "SG" -> "Republic of Singapore"
            "SI" -> "Republic of Slovenia"
            "SK" -> "Slovak Republic"
            "SL" -> "Republic of Sierra Leone"
            "SM" -> "Republic of San Marino"
            "SN" -> "Republic of Senegal"
            "SO" -> "Federal Republic of Somalia"
            "SR" -> "Republic of Suriname"
            "SS" -> "Republic of South Sudan"
            "ST" -> "Democratic Republic of Sao Tome and Principe"
            "SV" -> "Republic of El Salvador"
            "SY" -> "Syrian Arab Republic"
            "TD" -> "Republic of Chad"
            "TG" -> "Togolese Republic"
            "TH" -> "Kingdom of Thailand"
            "TJ" -> "Republic of Tajikistan"
            "TK" -> "Tokelau"
            "TL" -> "Democratic Republic of Timor-Leste"
            "TM" -> "Turkmenistan"
            "TN" -> "Republic of Tunisia"
            "TO" -> "Kingdom of Tonga"
            "TR" -> "Republic of Turkey"
            "TT" -> "Republic of Trinidad and Tobago"
            "TV" -> "Tuvalu"
            "TW" -> "Republic of China"
            "TZ" -> "United Republic of Tanzania"
            "UA" -> "Ukraine"
            "UG" -> "Republic of Uganda"
            "US" -> "United States of America"
            "UY" -> "Oriental Republic of Uruguay"
            "UZ" -> "Republic of Uzbekistan"
            "VA" -> "Vatican City State"
            "VC" -> "Saint Vincent and the Grenadines"
            "VE" -> "Bolivarian Republic of Venezuela"
            "VN" -> "Socialist Republic of Viet Nam"
            "VU" -> "Republic of Vanuatu"
            "WF" -> "Territory of the Wallis and Futuna Islands"
            "WS" -> "Independent State of Samoa"
            "YE" -> "Republic of Yemen"
            "ZA" -> "Republic of South Africa"
            "ZM" -> "Republic of Zambia"
            "ZW" -> "Republic of Zimbabwe"
            else -> null
        }
    }

    /**
     * Resolves the passport photo path to a URL string for the state. Because it suspends inside
     * mapLatest, a newer emission cancels a lookup that is still in progress.
     */
    private suspend fun loadVisaUrl(path: String?): String? {
        // With no photo path, the repository is never called and the state carries no photo URL.
        if (path == null) return null
        val result = repository.getDownloadUrlOrNull(path)
        // Data from a success result is taken as a Uri and converted to its string form. Any other
        // result yields null, so the screen shows no photo URL rather than an error.
        return if (result is SuccessResult<*>) (result.data as Uri).toString() else null
    }
}
