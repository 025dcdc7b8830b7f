/*
 * Runs visa fee lookups on the IO dispatcher, either for a single destination or for each listed
 * country through FeeMapLoader.
 */
package app.chatsdk

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A null selectedFlow gives null travel and pickup dates and a false appointment flag.
 */
internal suspend fun VisaFeeRepository.FeeLookup(
    isCalvitraBlackPurpose: Boolean,
    originCountry: String,
    destinationCountry: String,
    visaN: String,
    selectedFlow: ApplEtaInfo?,
) = withContext(Dispatchers.IO) {
    VisaEtaFetcher(
        isCalvitraBlackPurpose = isCalvitraBlackPurpose,
        requestFlowFactory = this@FeeLookup,
        visaN = visaN,
        originCountry = originCountry,
        destinationCountry = destinationCountry,
        travelStartDate = selectedFlow?.travelStartDate,
        pickupDate = selectedFlow?.pickupDate,
        isAppointment = selectedFlow?.isAppointment ?: false,
    ).fetch()
}

internal suspend fun VisaFeeRepository.FeeLookup(
    ixtaRelCountries: List<String>,
    selectedFlow: ApplEtaInfo?,
    isCalvitraBlackPurpose: Boolean,
    originCountry: String,
    destinationCountry: String,
    visaN: String
): Map<String, VisaEtaResult> {
    // withContext supplies the CoroutineScope that FeeMapLoader launches into, so this returns
    // only after every per-country fetch finishes, and a failed fetch propagates here.
    return withContext(Dispatchers.IO) {
        FeeMapLoader(
            ixtaRelCountries = ixtaRelCountries,
            selectedFlow = selectedFlow,
            repository = this@FeeLookup,
            isCalvitraBlackPurpose = isCalvitraBlackPurpose,
            originCountry = originCountry,
            destinationCountry = destinationCountry,
            visaN = visaN
        )
    }
}
