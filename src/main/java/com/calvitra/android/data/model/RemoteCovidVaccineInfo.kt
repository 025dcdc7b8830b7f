/*
 * Holds a vaccine proof image URL plus vaccination details, and flattens them into a path-keyed
 * map.
 */
package com.calvitra.android.data.model

import jc.e_2

data class RemoteCovidVaccineInfo(
    val vaccineProofImageUrl: String? = null,
    val vaccinationDetails: VaccineDetails? = null,
) {
    // Keys are slash-separated paths to the nested fields
    @e_2
    fun toMap(): Map<String, Any> = buildMap {
        vaccineProofImageUrl?.let { put("vaccineProofImageUrl", it)}
        // A missing details object or field adds no key, so an empty record yields an empty map.
        vaccinationDetails?.covidVaccine?.let {
            put("vaccinationDetails/covidVaccine", it)
        }
        vaccinationDetails?.dateOfVaccine?.let {
            put("vaccinationDetails/dateOfVaccine", it)
        }
    }
}
