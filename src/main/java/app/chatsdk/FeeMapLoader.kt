/*
 * Launches one fee fetch per listed country in the receiver scope and collects the results into a
 * map keyed by country code.
 */
package app.chatsdk

import app.checkout.models.withoutNullValues
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Fetches fees for multiple countries in parallel and returns a map of fees.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun CoroutineScope.FeeMapLoader(
    ixtaRelCountries: List<String>,
    selectedFlow: ApplEtaInfo?,
    repository: VisaFeeRepository,
    isCalvitraBlackPurpose: Boolean,
    originCountry: String,
    destinationCountry: String,
    visaN: String
): Map<String, VisaEtaResult> {
    val deferredResults = ixtaRelCountries.map { target ->
        async {
            repository.RequirementFeeFetcher(
                ixtaRelCountry = target,
                selectedFlow = selectedFlow,
                isCalvitraBlackPurpose = isCalvitraBlackPurpose,
                originCountry = originCountry,
                destinationCountry = destinationCountry,
                visaN = visaN
            )
        }
    }

    // awaitAll rethrows the first failure, so getCompleted below only runs once every fetch has
    // succeeded.
    deferredResults.awaitAll()

    // If a code repeats, the later pair wins; the filter turns the nullable values into the
    // non-null return type.
    return deferredResults
        .associate { it.getCompleted() }
        .withoutNullValues()
}
