/*
 * Carries the optional fields of a payload's data section, and each one defaults to null, so a
 * missing key decodes to null. The JSON keys destinationCountry and countryName fill destination
 * and destinationName.
 */
package app.bolo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.calvitra.android.bolo.BoloPayload.BoloData")
data class BoloData(
    val applicationId: String? = null,
    val queryType: String? = null,
    @SerialName("destinationCountry")
    val destination: String? = null,
    @SerialName("countryName")
    val destinationName: String? = null,
    val uid: String? = null,
    val purpose: String? = null,
    val residence: String? = null,
    val profile: String? = null,
    val cadenceUrl: String? = null,
    val invoiceNumber: String? = null,
    val invoiceDocumentFile: String? = null,
    val invoiceDocumentType: String? = null
) {
    /**
     * Re-exposes the renamed fields under their JSON key names.
     */
    val destinationCountry: String? get() = destination
    val countryName: String? get() = destinationName
}
