/*
 * Builds up to three IxtaRelCountry fee entries from a requirement's listed countries. A date-map
 * load and one detail load per code run concurrently in the caller's scope. After all of them
 * finish, the results are walked in list order, skipping failed loads, unsupported or
 * purpose-mismatched bouncer configs, unknown codes and missing fees.
 */
package app.chatsdk

import app.checkout.models.Country
import common.DateUtils.formatDateTime as formatDate
import app.model.IxtaRelCountry
import com.calvitra.android.domain.model.VisaRequirement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Fetches fees for multi-trip countries.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun CoroutineScope.VisaFeeBuilder(
    originCountry: String,
    destinationCountry: String,
    requirement: VisaRequirement?,
    repository: CountryRepository,
): List<IxtaRelCountry> {
    // A null requirement means no black purpose and no listed countries, so only the map load runs
    // and the result is empty.
    val isCalvitraBlackPurpose = requirement?.isCalvitraBlackPurpose() ?: false
    val ixtaRelCountries = requirement?.ixtaRelCountries ?: emptyList()

    // Both kinds of load start before any waiting; awaitAll rethrows the first failure, so the
    // getCompleted calls below run only after every load has succeeded.
    val mapDeferred =
        async { repository.IxtaRelLoader(isCalvitraBlackPurpose, ixtaRelCountries, originCountry) }
    val perCountryDeferred = ixtaRelCountries.map { countryCode ->
        async { repository.CountryFeeFetcher(isCalvitraBlackPurpose, countryCode, destinationCountry, originCountry) }
    }

    (perCountryDeferred + mapDeferred).awaitAll()

    val countryDatesMap = mapDeferred.getCompleted()

    val result = ArrayList<IxtaRelCountry>()
    // Results keep the order of ixtaRelCountries.
    for (deferred in perCountryDeferred) {
        val (mtCode, detailResult) = deferred.getCompleted()
        val mtCountry = Country.values().firstOrNull {
            it.alpha2Code.equals(mtCode, ignoreCase = true)
        }
        val detail = detailResult.getOrNull()
        if (detailResult.isFailure) continue

        val bounce = detail?.bouncerConfig
        // Purpose filtering applies only when the requirement is absent or not black purpose; a
        // null bouncer config counts as having no flags.
        if (requirement == null || !requirement.isCalvitraBlackPurpose()) {
            if (bounce != null && !bounce.isSupported()) continue
            val afcPurpose = requirement?.isAfcPurpose() ?: false
            val pwonSupported = requirement?.isPWONSupported() ?: false
            val bounceAfcPurpose = bounce?.isAfcPurpose() ?: false
            val bouncePwonSupported = bounce?.isPWONSupported() ?: false
            // Skip countries whose purpose flags fall outside the accepted combinations
            if ((!afcPurpose || bounceAfcPurpose || bouncePwonSupported) &&
                (afcPurpose || bounceAfcPurpose || !pwonSupported || !bouncePwonSupported) &&
                (afcPurpose || bounceAfcPurpose || pwonSupported || bouncePwonSupported)
            ) {
                // Example: a PWON-only requirement (afc false, pwon true) against a bouncer with
                // neither flag makes all three clauses true, so the country is skipped; if the
                // bouncer supports PWON, the second clause fails and the country is kept.
                continue
            }
        }

        // At most three countries are listed
        if (result.size < 3) {
            val bouncerConfig = detailResult.getOrNull()?.bouncerConfig
            val fee = bouncerConfig?.totalFee()
            // Entries without a fee or a known country are dropped and do not count toward the
            // limit.
            if (fee != null && mtCountry != null) {
                val currencyCode = fee.currencyCode
                val currencySymbol = fee.currencySymbol
                val visaFee = fee.visaFee
                val serviceFee = fee.serviceFee
                val date = countryDatesMap.getOrDefault(mtCode, null)
                val dateText = if (date != null) formatDate("dd MMM, h:mm a", date) else ""
                val isPwonSupported = bouncerConfig?.isPWONSupported() == true
                result.add(
                    IxtaRelCountry(
                        mtCountry,
                        currencyCode,
                        currencySymbol,
                        visaFee,
                        serviceFee,
                        dateText,
                        isPwonSupported
                    )
                )
            }
        }
    }
    return result
}
