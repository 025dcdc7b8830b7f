/*
 * Holds a postal address with optional state code and name, zip code and map location; every field
 * may be null.
 */
package com.calvitra.android.data.model

data class RemoteValraRoAddress(
    val address1: String? = null,
    val address2: String? = null,
    val landmark: String? = null,
    val city: String? = null,
    val stateCode: String? = null,
    val stateName: String? = null,
    val zipCode: String? = null,
    val mapLocation: Location? = null
)
