/*
 * Fetches one listed country's visa fee on the IO dispatcher and pairs it with that country code
 * for map building.
 */
package app.chatsdk

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun VisaFeeRepository.RequirementFeeFetcher(
    ixtaRelCountry: String,
    selectedFlow: ApplEtaInfo?,
    isCalvitraBlackPurpose: Boolean,
    originCountry: String,
    destinationCountry: String,
    visaN: String
): Pair<String, VisaEtaResult?> {
    return ixtaRelCountry to withContext(Dispatchers.IO) {
        // The listed country, not destinationCountry, is passed as the destination; a null
        // selectedFlow gives null dates and no appointment.
        VisaEtaFetcher(
            isCalvitraBlackPurpose = isCalvitraBlackPurpose,
            requestFlowFactory = this@RequirementFeeFetcher,
            visaN = visaN,
            originCountry = originCountry,
            destinationCountry = ixtaRelCountry,
            travelStartDate = selectedFlow?.travelStartDate,
            pickupDate = selectedFlow?.pickupDate,
            isAppointment = selectedFlow?.isAppointment ?: false
        ).fetch()
    }
}
