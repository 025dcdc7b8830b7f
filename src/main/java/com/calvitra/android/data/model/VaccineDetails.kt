/*
 * COVID vaccine and vaccination date as optional strings, which RemoteCovidVaccineInfo.toMap
 * reads.
 */
package com.calvitra.android.data.model

data class VaccineDetails(
    val covidVaccine: String? = null,
    val dateOfVaccine: String? = null,
)
