/*
 * Holds an optional latitude and longitude, each defaulting to null.
 */
package com.calvitra.android.data.model

data class Coordinates(
  val lat: Double? = null,
  val long: Double? = null
)
