/*
 * Decodes centres, each with a name, an address and date strings; every field is required and
 * non-null.
 */
package quameria.checklist

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuameriaApptSlotsResponse(
    @SerialName("centre_dates") val apptCentres: List<ApptCentre>
) {
    @Serializable
    data class ApptCentre(
        @SerialName("centre_name") val centreName: String,
        val address: String,
        @SerialName("all_dates") val allDates: List<String>,
    )
}
