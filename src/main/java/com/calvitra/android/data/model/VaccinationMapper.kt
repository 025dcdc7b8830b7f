/*
 * Maps vaccine records between remote and domain shapes, converting the date with
 * DateUtils.toDayFirstDate inbound and toMonthFirstDate outbound; null dates skip conversion.
 */
package com.calvitra.android.data.model

import app.model.CovidVaccineInfo
import common.DateUtils

internal fun RemoteCovidVaccineInfo.toDomainModel(): CovidVaccineInfo {
  return CovidVaccineInfo(
    vaccineName = vaccinationDetails?.covidVaccine,
    vaccineDate = vaccinationDetails?.dateOfVaccine?.let {
      DateUtils.toDayFirstDate(dateStr = it)
    },
    vaccineProofImageUrl = vaccineProofImageUrl
  )
}

internal fun CovidVaccineInfo.toRemoteModel(): RemoteCovidVaccineInfo {
  return RemoteCovidVaccineInfo(
    vaccineProofImageUrl = vaccineProofImageUrl,
    vaccinationDetails = VaccineDetails(
      covidVaccine = vaccineName,
      dateOfVaccine = vaccineDate?.let { DateUtils.toMonthFirstDate(it) }
    )
  )
}
