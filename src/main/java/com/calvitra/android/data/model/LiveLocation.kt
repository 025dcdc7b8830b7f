/*
 * A pair of nullable latitude and longitude values, with the longitude field named long.
 */
package com.calvitra.android.data.model

data class LiveLocation(
    val lat: Double? = null,
    val long: Double? = null
)
