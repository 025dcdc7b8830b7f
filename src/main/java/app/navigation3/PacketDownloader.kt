/*
 * Downloads one traveler's visa appointment packet and reports the result on eventFlow, keeping
 * isDownloading true while the work runs. The countries are read only when the current uiState is
 * a SuccessState; otherwise both go to the request as null.
 */
package app.navigation3

import com.calvitra.android.quameria.ui.QuameriaPostCheckoutViewModel

suspend fun QuameriaPostCheckoutViewModel.downloadPacket(travelerId: String) {
    isDownloading.value = true

    val tabPage = uiState.value as? SuccessState
    val destCountry = tabPage?.destCountry
    val residenceCountry = tabPage?.residenceCountry
    val rootDir = visaApi.downloadFile(
        destCountry = destCountry,
        residenceCountry = residenceCountry,
        applicantId = applicantId,
        travelerId = travelerId,
        visaWorkflowId = visaApplicationId
    ).getOrNull()

    if (rootDir != null) {
        val travelerName = documentsFlow.value.find { it.travelerId == travelerId }?.fullName
        val state = uiState.value as? SuccessState
        val dest = state?.destCountry
        // For a traveler named A with destination B, the name is "A B Visa Appointment Packet"; if
        // neither is known, it is just "Visa Appointment Packet".
        val fileName = buildString {
            if (travelerName != null) {
                append(travelerName)
                append(" ")
            }
            if (dest != null) {
                append(dest.countryName)
                append(" ")
            }
            append("Visa Appointment Packet")
        }
        eventFlow.emit(ExportSuccess(fileName, rootDir))
    } else {
        eventFlow.emit(AnimateEntry)
    }

    isDownloading.value = false
}
