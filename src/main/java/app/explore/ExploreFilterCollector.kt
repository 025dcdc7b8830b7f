/*
 * Turns upstream values into explore-screen output and forwards each result to a downstream
 * collector. The tag fixed at construction picks the branch: tag 0 maps a country list through the
 * view model into visa items, and any other tag unpacks a DetailTuple and emits an
 * ExploreCountriesState. In the tuple branch, the loading and error flags short-circuit to bare
 * states. Otherwise three lists are built from the same country input: a speed-filtered, sorted
 * list with referrals attached, a query search list and a popular list.
 */
package app.explore

import app.checkout.models.Country
import app.country.model.CountryData
import app.country.model.ProcessingSpeed
import app.model.ReferralCountryInfo
import com.calvitra.android.explore.ui.list.ExploreViewModel
import kotlinx.coroutines.flow.FlowCollector
import sorting.CountryComparator
import state.SortComparator
import util.DetailTuple

class ExploreFilterCollector(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: ExploreViewModel,
    private val tag: Int,
) : FlowCollector<Any?> {

    // Tag 0 turns a list into visa items; any other tag builds the screen state from a tuple of inputs.
    override suspend fun emit(value: Any?) {
        when (tag) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                downstream.emit(viewModel.buildVisaItems(value as List<CountryData>))
            }
            else -> {
                // Each tuple field is cast to its expected type, and only query may be null. A
                // field of any other type throws ClassCastException and aborts the emit.
                val t = value as DetailTuple
                @Suppress("UNCHECKED_CAST")
                val countries = t.countries as List<CountryData>
                val isLoading = t.isLoading as Boolean
                val isError = t.isError as Boolean
                val query = t.query as String?
                val details = t.details as ProcessingSpeedFilter
                val citizenCountry = t.citizenCountry as Country
                val residenceCountry = t.residenceCountry as Country
                val referredCountry = t.referredCountry as Country
                @Suppress("UNCHECKED_CAST")
                val referrals = t.referrals as List<ReferralCountryInfo>
                // Loading is checked before error, so a tuple with both flags true yields a
                // loading state with isError false.
                when {
                    isLoading -> downstream.emit(
                        ExploreCountriesState(isLoading = true, isError = false),
                    )
                    isError -> downstream.emit(
                        ExploreCountriesState(isLoading = false, isError = true),
                    )
                    else -> {
                        // Filtering runs before sorting and referral attachment, so both only
                        // touch countries that passed the speed filter. Each kept entry is copied
                        // with the first referral whose country matches, or null when none does.
                        val processed = countries
                            .filter { cd ->
                                when (details.ordinal) {
                                    0 -> true
                                    1 -> cd.categoryType == ProcessingSpeed.INSTANT
                                    2 -> cd.categoryType == ProcessingSpeed.IN_A_WEEK
                                    3 -> cd.categoryType == ProcessingSpeed.IN_A_MONTH
                                    else -> throw NoWhenBranchMatchedException()
                                }
                            }
                            .sortedWith(CountryComparator(referredCountry, 3))
                            .map { cd ->
                                cd.copy(referralCountryInfo = referrals
                                    .firstOrNull { it.country == cd.country })
                            }
                        // The search list draws from the full countries input and ignores the
                        // speed filter. It is empty when the query is null or blank, and only
                        // entries with supported true can match.
                        val filtered: List<CountryData> = if (!query.isNullOrBlank()) {
                            countries.filter { cd ->
                                val country = cd.country
                                // Values stored under the country's alpha-2 code are joined with
                                // no separator, so a query can match across two adjoining values.
                                // A missing key gives an empty string, which a non-blank query
                                // never matches.
                                val dialCodes = viewModel.countryNames[country.alpha2Code]?.joinToString("").orEmpty()
                                // The name match is a case-insensitive substring, while the
                                // alpha-2 and alpha-3 codes must equal the whole query. So "de"
                                // matches any name containing it, but matches a code only when
                                // that code is DE.
                                cd.supported && (
                                    country.countryName.contains(query, ignoreCase = true) ||
                                        country.alpha2Code.equals(query, ignoreCase = true) ||
                                        country.alpha3Code.equals(query, ignoreCase = true) ||
                                        dialCodes.contains(query, ignoreCase = true)
                                    )
                            }
                        } else emptyList()
                        // Popular entries come from the unfiltered input by membership in
                        // PopularCountries.countries, whatever the query or speed filter.
                        val popular = countries
                            .filter { PopularCountries.countries.contains(it.country) }
                            .sortedWith(SortComparator(29))
                        downstream.emit(
                            ExploreCountriesState(
                                isLoading = false,
                                isError = false,
                                countries = processed,
                                popularCountries = popular,
                                query = query,
                                searchCountries = filtered,
                                processingSpeed = details,
                                citizenshipCountry = citizenCountry,
                                residenceCountry = residenceCountry,
                                referredCountries = referredCountry,
                                referrals = referrals,
                            ),
                        )
                    }
                }
            }
        }
    }
}
