/*
 * Location pairing an optional AfcAddress with a city code and Coordinates.
 */
package com.calvitra.android.data.model

data class AfcLocation(
    val address_info: AfcAddress? = null,
    val afc_city_code: String? = null,
    val coordinates: Coordinates? = null
)
