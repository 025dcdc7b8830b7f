/*
 * Maps visa data between the remote form and the domain BelvoToVisa, converting the issuing
 * country string to a VisaType and reformatting both dates in each direction.
 */
package com.calvitra.android.data.model

import app.checkout.models.VisaType
import app.checkout.models.toDayFirstDate
import app.checkout.models.toMonthFirstDate
import app.model.BelvoToVisa

private fun getVisaIssuerType(type: String?): VisaType? {
    // Matching is exact and case-sensitive: "us", null or any unlisted country yields null, not an
    // error.
    return when (type) {
        "US" -> VisaType.US_VISA
        "UK" -> VisaType.UK_VISA
        "Quameria" -> VisaType.QUAMERIA_VISA
        else -> null
    }
}

fun RemoteBelvoToVisa.toDomainModel() = BelvoToVisa(
    documentNumber = documentNumber,
    visaIssuerType = getVisaIssuerType(issuingCountry),
    issueDate = dateOfIssue?.toDayFirstDate(),
    expiryDate = dateOfExpiry?.toDayFirstDate(),
    imageLocation = imageLocation
)

fun BelvoToVisa.toRemoteModel() = RemoteBelvoToVisa(
    documentNumber = documentNumber,
    issuingCountry = visaIssuerType?.code,
    dateOfExpiry = expiryDate?.toMonthFirstDate(),
    dateOfIssue = issueDate?.toMonthFirstDate(),
    imageLocation = imageLocation
)
