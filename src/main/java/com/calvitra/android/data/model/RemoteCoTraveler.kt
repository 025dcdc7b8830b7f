/*
 * Describes a co-traveler's remote record and turns it into a string-keyed map for writing out.
 * toMap copies only non-null values, so absent data produces no key at all rather than a null
 * entry. Passport and passport back-page fields are flattened into slash-separated keys, while the
 * other nested records go in whole. The id field is kept on the object but is not written into the
 * map.
 */
package com.calvitra.android.data.model

import annotation.MapExport

data class RemoteCoTraveler(
    val id: String? = null,
    val name: String? = null,
    val identity: RemoteAddress? = null,
    val passport: RemotePassport? = null,
    val passportBackPage: RemotePassportBack? = null,
    val residence: RemoteResidentCard? = null,
    val role: RemoteRole? = null,
    val belvoToVisa: RemoteBelvoToVisa? = null,
    val passportScanOverride: Boolean? = null,
    val photo: RemotePhoto? = null
) {
    @MapExport
    fun toMap(): Map<String, Any> {
        // LinkedHashMap keeps insertion order, so entries appear in the order the checks below
        // run.
        val map: MutableMap<String, Any> = LinkedHashMap()
        if (name != null) {
            map["name"] = name
        }
        // identity, residence, role, belvoToVisa and photo go in as whole objects, unlike the
        // flattened passport fields.
        if (identity != null) {
            map["identity"] = identity
        }
        // The safe call yields null when passport itself is null, and the check smart-casts it so
        // passport.firstName can be used directly; for example, a passport with only firstName and
        // lastName set produces the two keys passport/firstName and passport/lastName and no
        // passport key.
        if (passport?.firstName != null) {
            map["passport/firstName"] = passport.firstName
        }
        if (passport?.middleName != null) {
            map["passport/middleName"] = passport.middleName
        }
        if (passport?.lastName != null) {
            map["passport/lastName"] = passport.lastName
        }
        if (passport?.sex != null) {
            map["passport/sex"] = passport.sex
        }
        if (passport?.birthPlace != null) {
            map["passport/birthPlace"] = passport.birthPlace
        }
        if (passport?.birthday != null) {
            map["passport/birthday"] = passport.birthday
        }
        if (passport?.nationality != null) {
            map["passport/nationality"] = passport.nationality
        }
        if (passport?.nationalityCountryCode != null) {
            map["passport/nationalityCountryCode"] = passport.nationalityCountryCode
        }
        if (passport?.maritalStatus != null) {
            map["passport/maritalStatus"] = passport.maritalStatus
        }
        if (passport?.documentNumber != null) {
            map["passport/documentNumber"] = passport.documentNumber
        }
        if (passport?.passportIssuedOn != null) {
            map["passport/passportIssuedOn"] = passport.passportIssuedOn
        }
        if (passport?.passportValidUntil != null) {
            map["passport/passportValidUntil"] = passport.passportValidUntil
        }
        if (passport?.passportPlaceOfIssue != null) {
            map["passport/passportPlaceOfIssue"] = passport.passportPlaceOfIssue
        }
        if (passport?.image_url != null) {
            map["passport/image_url"] = passport.image_url
        }
        if (passport?.created_at != null) {
            // created_at is the only passport field converted before storing, and it is written as
            // a Long.
            map["passport/created_at"] = passport.created_at.toLong()
        }
        // Back-page fields follow the same pattern under the passportBackPage/ prefix.
        if (passportBackPage?.fathersName != null) {
            map["passportBackPage/fathersName"] = passportBackPage.fathersName
        }
        if (passportBackPage?.mothersName != null) {
            map["passportBackPage/mothersName"] = passportBackPage.mothersName
        }
        if (passportBackPage?.image_url != null) {
            map["passportBackPage/image_url"] = passportBackPage.image_url
        }
        if (passportBackPage?.oldPassportNumber != null) {
            map["passportBackPage/oldPassportNumber"] = passportBackPage.oldPassportNumber
        }
        if (residence != null) {
            map["residence"] = residence
        }
        if (role != null) {
            map["role"] = role
        }
        if (belvoToVisa != null) {
            map["belvoToVisa"] = belvoToVisa
        }
        // A false override is still written, since only null is skipped.
        if (passportScanOverride != null) {
            map["passportScanOverride"] = passportScanOverride
        }
        if (photo != null) {
            map["photo"] = photo
        }
        // An empty map comes back when every field is null.
        return map
    }
}
