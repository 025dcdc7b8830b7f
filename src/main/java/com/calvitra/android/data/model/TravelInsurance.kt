/*
 * Holds optional insurance opt-in and trip dates, and maps the present ones by property name.
 */
package com.calvitra.android.data.model

import annotations.MapExport

public data class TravelInsurance(
  val optedIn: Boolean? = null,
  val tripStartDate: String? = null,
  val tripEndDate: String? = null,
) {

  // Only non-null fields are included.
  @MapExport
  fun toMap(): Map<String, Any> {
    val map = LinkedHashMap<String, Any>()
    // A false optedIn is non-null, so it is still written.
    optedIn?.let { map["optedIn"] = it }
    tripStartDate?.let { map["tripStartDate"] = it }
    tripEndDate?.let { map["tripEndDate"] = it }
    return map
  }
}
