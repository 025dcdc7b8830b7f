/*
 * Remote form of passport back data. toMap puts only the non-null fields into a new map under
 * their property names, so an all-null instance gives an empty map.
 */
package com.calvitra.android.data.model

import mapping.MapExport

data class RemotePassportBack(
    val fathersName: String? = null,
    val mothersName: String? = null,
    val image_url: String? = null,
    val oldPassportNumber: String? = null
) {
    @MapExport
    fun toMap(): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        fathersName?.let { map["fathersName"] = it }
        mothersName?.let { map["mothersName"] = it }
        image_url?.let { map["image_url"] = it }
        oldPassportNumber?.let { map["oldPassportNumber"] = it }
        return map
    }
}
