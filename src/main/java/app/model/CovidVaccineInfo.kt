/*
 * Holds one vaccination record, which is valid only when both name and date are non-blank,
 * whatever the proof image URL.
 */
package app.model

data class CovidVaccineInfo(
    val vaccineName: String? = null,
    val vaccineDate: String? = null,
    val vaccineProofImageUrl: String? = null
) {
    private val isInValidData: Boolean
        get() = vaccineName.isNullOrBlank() || vaccineDate.isNullOrBlank()

    val isValidData: Boolean
        get() = !this.isInValidData
}
