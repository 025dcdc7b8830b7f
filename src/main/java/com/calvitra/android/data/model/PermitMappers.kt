/*
 * Maps resident-card data between RemoteResidentCard and the domain ResidentCard. Type and visa
 * strings are resolved by a linear search over CardType labels and VisaCategory codes. A null or
 * unmatched string yields null, so an unknown value is lost on a round trip. Dates are read with
 * toDayFirstDate and written back with toMonthFirstDate, and validDate corresponds to expiryDate.
 */
package com.calvitra.android.data.model

import app.checkout.models.CardType
import app.checkout.models.VisaCategory
import app.checkout.models.toDayFirstDate
import app.checkout.models.toMonthFirstDate
import app.model.ResidentCard

private fun getResidentType(type: String?): CardType? {
    CardType.values().forEach {
        if (it.label == type) {
            return it
        }
    }
    return null
}

private fun getVisaType(type: String?): VisaCategory? {
    VisaCategory.values().forEach {
        if (it.code == type) {
            return it
        }
    }
    return null
}

fun RemoteResidentCard.toDomainModel(): ResidentCard {
    return ResidentCard(
        permitNumber = permitNumber,
        residentType = getResidentType(type),
        visaType = getVisaType(visaType),
        issueDate = issueDate?.toDayFirstDate(),
        expiryDate = validDate?.toDayFirstDate(),
        frontImageUrl = residence_image_url,
        backImageUrl = residence_image_url_backside,
    )
}

fun ResidentCard.toRemoteModel() = RemoteResidentCard(
    permitNumber = permitNumber,
    type = residentType?.label,
    visaType = visaType?.code,
    issueDate = issueDate?.toMonthFirstDate(),
    validDate = expiryDate?.toMonthFirstDate(),
    residence_image_url = frontImageUrl,
    residence_image_url_backside = backImageUrl,
)
