/*
 * Holds optional role and contact fields as nullable strings, and can flatten them into a map that
 * leaves out every field that is null.
 */
package com.calvitra.android.data.model

import java.util.LinkedHashMap
import mapping.MapExport

data class RemoteRole(
    val name: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val occupation: String? = null,
    val countryCode: String? = null,
    val stateCode: String? = null,
    val address: String? = null,
    val city: String? = null,
    val zipCode: String? = null,
    val type: String? = null,
) {

    @MapExport
    public fun toMap(): Map<String, Any> {
        // LinkedHashMap keeps insertion order, so keys come out in the order of the checks below,
        // and an all-null instance yields an empty map.
        val map = LinkedHashMap<String, Any>()
        name?.let {
            map.put("name", it)
        }

        email?.let {
            map.put("email", it)
        }

        phone?.let {
            map.put("phone", it)
        }

        occupation?.let {
            map.put("occupation", it)
        }

        countryCode?.let {
            map.put("countryCode", it)
        }

        stateCode?.let {
            map.put("stateCode", it)
        }

        address?.let {
            map.put("address", it)
        }

        city?.let {
            map.put("city", it)
        }

        zipCode?.let {
            map.put("zipCode", it)
        }

        type?.let {
            map.put("type", it)
        }
        return map
    }
}
