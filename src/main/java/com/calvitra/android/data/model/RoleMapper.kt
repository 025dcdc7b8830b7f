/*
 * Converts between the remote role model and the domain Role. Country and state are resolved from
 * codes, and occupation types go between fixed display strings and EmploymentStatus values. The
 * type strings used in each direction match, so a type converted to the domain and back keeps its
 * text.
 */
package com.calvitra.android.data.model

import app.checkout.models.Country as CountryCode
import app.checkout.models.EmploymentStatus
import app.model.Role
import app.model.State

/**
 * Country lookup compares alpha2Code case-insensitively, so "us" and "US" match the same entry,
 * and an unmatched or null code gives a null country.
 */
fun RemoteRole.toDomainModel(state: State?): Role {
    return Role(
        name = this.name,
        email = this.email,
        phone = this.phone,
        country = CountryCode.values().find { it.alpha2Code.equals(this.countryCode, ignoreCase = true) },
        state = state,
        street = this.address,
        city = this.city,
        zipCode = this.zipCode,
        occupation = this.occupation,
        occupationType = getDomainOccupationType(this.type),
    )
}

/**
 * Matching is exact and case-sensitive, so "student" or any other string maps to null.
 */
private fun getDomainOccupationType(type: String?): EmploymentStatus? {
    return when (type) {
        "Student" -> EmploymentStatus.STUDENT
        "Self-Employed" -> EmploymentStatus.SELF_EMPLOYED
        "Unemployed" -> EmploymentStatus.UNEMPLOYED
        "Employed" -> EmploymentStatus.EMPLOYED
        "Retired" -> EmploymentStatus.RETIRED
        "Homemaker" -> EmploymentStatus.HOME_MAKER
        else -> null
    }
}

/**
 * Each status maps back to the same string that getDomainOccupationType accepts, and null maps to
 * null.
 */
private fun EmploymentStatus?.getRemoteOccupationType(): String? {
    return when (this) {
        EmploymentStatus.STUDENT -> "Student"
        EmploymentStatus.SELF_EMPLOYED -> "Self-Employed"
        EmploymentStatus.UNEMPLOYED -> "Unemployed"
        EmploymentStatus.EMPLOYED -> "Employed"
        EmploymentStatus.RETIRED -> "Retired"
        EmploymentStatus.HOME_MAKER -> "Homemaker"
        else -> null
    }
}

// Falls back to a display name derived from the occupation type when no occupation is set.
private fun getOccupationName(occupation: String?, occupationType: EmploymentStatus?): String? {
    // EMPLOYED has no fallback here, so an employed role with no occupation yields null.
    // SELF_EMPLOYED gives "Self Employed" without the hyphen used in the type string.
    return occupation ?: when (occupationType) {
        EmploymentStatus.STUDENT -> "Student"
        EmploymentStatus.SELF_EMPLOYED -> "Self Employed"
        EmploymentStatus.UNEMPLOYED -> "Unemployed"
        EmploymentStatus.RETIRED -> "Retired"
        EmploymentStatus.HOME_MAKER -> "Homemaker"
        else -> null
    }
}

/**
 * For example, a Role with occupation null and occupationType RETIRED gives occupation "Retired"
 * and type "Retired". Country and state become their codes, or null when absent.
 */
fun Role.toRemoteModel(): RemoteRole {
    return RemoteRole(
        name = this.name,
        email = this.email,
        phone = this.phone,
        occupation = getOccupationName(this.occupation, this.occupationType),
        countryCode = this.country?.alpha2Code,
        stateCode = this.state?.stateCode,
        address = this.street,
        city = this.city,
        zipCode = this.zipCode,
        type = this.occupationType.getRemoteOccupationType(),
    )
}
