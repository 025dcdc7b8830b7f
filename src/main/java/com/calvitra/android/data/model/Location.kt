/*
 * A nullable lat/lng pair that the pickup address mapper converts to and from LatLng.
 */
package com.calvitra.android.data.model

data class Location(
    val lat: Double? = null,
    val lng: Double? = null
)
