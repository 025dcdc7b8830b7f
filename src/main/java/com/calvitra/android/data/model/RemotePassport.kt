/*
 * Carries optional passport fields and flattens the non-null ones into a string-keyed map. Every
 * property defaults to null, so a partly filled instance is valid. toMap writes each present value
 * under a key equal to its property name.
 */
package com.calvitra.android.data.model

import annotations.MapExport

public data class RemotePassport(
  val firstName: String? = null,
  val middleName: String? = null,
  val lastName: String? = null,
  val sex: String? = null,
  val birthPlace: String? = null,
  val birthday: String? = null,
  val nationality: String? = null,
  val nationalityCountryCode: String? = null,
  val maritalStatus: String? = null,
  val documentNumber: String? = null,
  val passportIssuedOn: String? = null,
  val passportValidUntil: String? = null,
  val passportPlaceOfIssue: Any? = null,
  val image_url: String? = null,
  val created_at: Long? = null,
) {

  // Only non-null fields are included.
  @MapExport
  fun toMap(): Map<String, Any> {
    // A LinkedHashMap keeps insertion order, so keys follow the order of the lines below; an
    // all-null passport yields an empty map.
    val map = LinkedHashMap<String, Any>()
    firstName?.let { map["firstName"] = it }
    middleName?.let { map["middleName"] = it }
    lastName?.let { map["lastName"] = it }
    sex?.let { map["sex"] = it }
    birthPlace?.let { map["birthPlace"] = it }
    birthday?.let { map["birthday"] = it }
    nationality?.let { map["nationality"] = it }
    nationalityCountryCode?.let { map["nationalityCountryCode"] = it }
    maritalStatus?.let { map["maritalStatus"] = it }
    documentNumber?.let { map["documentNumber"] = it }
    passportIssuedOn?.let { map["passportIssuedOn"] = it }
    passportValidUntil?.let { map["passportValidUntil"] = it }
    // passportPlaceOfIssue is typed Any?, so whatever object it holds is stored without
    // conversion.
    passportPlaceOfIssue?.let { map["passportPlaceOfIssue"] = it }
    image_url?.let { map["image_url"] = it }
    created_at?.let { map["created_at"] = it }
    return map
  }
}
