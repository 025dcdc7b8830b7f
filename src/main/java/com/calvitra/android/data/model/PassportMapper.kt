/*
 * Converts passport records between the remote shape and the domain model, using the four helper
 * functions to turn gender and marital status strings into enums and back. Reading matches strings
 * exactly, so any unlisted or null value becomes null. Writing maps each enum back to the same
 * string it is read from, so these fields survive a round trip.
 */
package com.calvitra.android.data.model

import app.model.Passport
import app.checkout.models.Country as CountryCode
import app.checkout.models.Gender
import app.checkout.models.MaritalStatus
import app.checkout.models.toDayFirstDate
import app.checkout.models.toMonthFirstDate

/**
 * Matching is case-sensitive, so "m" or an empty string gives null, not MALE.
 */
fun getDomainGender(sex: String?): Gender? {
    return when (sex) {
        "M" -> Gender.MALE
        "F" -> Gender.FEMALE
        "UNKNOWN" -> Gender.OTHER
        else -> null
    }
}

fun getDomainMaritalStatus(maritalStatus: String?): MaritalStatus? {
    return when (maritalStatus) {
        "Single" -> MaritalStatus.SINGLE
        "Married" -> MaritalStatus.MARRIED
        "Widowed" -> MaritalStatus.WIDOWED
        "Separated" -> MaritalStatus.SEPARATED
        "Civil Partnership" -> MaritalStatus.CIVIL_PARTNERSHIP
        "Divorced" -> MaritalStatus.DIVORCED
        else -> null
    }
}

fun getRemoteGender(gender: Gender?): String? {
    return when (gender) {
        Gender.MALE -> "M"
        Gender.FEMALE -> "F"
        Gender.OTHER -> "UNKNOWN"
        else -> null
    }
}

fun getRemoteMaritalStatus(marital: MaritalStatus?): String? {
    return when (marital) {
        MaritalStatus.SINGLE -> "Single"
        MaritalStatus.MARRIED -> "Married"
        MaritalStatus.SEPARATED -> "Separated"
        MaritalStatus.DIVORCED -> "Divorced"
        MaritalStatus.WIDOWED -> "Widowed"
        MaritalStatus.CIVIL_PARTNERSHIP -> "Civil Partnership"
        null -> null
    }
}

/**
 * Nationality is found by comparing each alpha2Code to nationalityCountryCode while ignoring case.
 * If nothing matches it is null, and the stored nationality name is never read. A
 * passportPlaceOfIssue that is not a String also becomes null.
 */
fun RemotePassport.toDomainModel(): Passport {
    return Passport(
        firstName = firstName,
        middleName = middleName,
        lastName = lastName,
        gender = getDomainGender(sex),
        marital = getDomainMaritalStatus(maritalStatus),
        birthPlace = birthPlace,
        birthDate = birthday?.toDayFirstDate(),
        nationality = CountryCode.values().find { it.alpha2Code.equals( nationalityCountryCode, true) },
        passportNumber = documentNumber,
        issueDate = passportIssuedOn?.toDayFirstDate(),
        expiryDate = passportValidUntil?.toDayFirstDate(),
        placeOfIssue = passportPlaceOfIssue as? String,
        image_url = image_url,
        created_at = created_at
    )
}

/**
 * Both the country name and its code are written from the one nationality value. A null created_at
 * is stamped with the current time in milliseconds, so every record written this way carries a
 * timestamp.
 */
fun Passport.toRemoteModel(): RemotePassport {
    return RemotePassport(
        firstName = firstName,
        middleName = middleName,
        lastName = lastName,
        sex = getRemoteGender(gender),
        birthPlace = birthPlace,
        birthday = birthDate?.toMonthFirstDate(),
        nationality = nationality?.countryName,
        nationalityCountryCode = nationality?.alpha2Code,
        maritalStatus = getRemoteMaritalStatus(marital),
        documentNumber = passportNumber,
        passportIssuedOn = issueDate?.toMonthFirstDate(),
        passportValidUntil = expiryDate?.toMonthFirstDate(),
        passportPlaceOfIssue = placeOfIssue,
        image_url = image_url,
        created_at = created_at ?: System.currentTimeMillis()
    )
}
