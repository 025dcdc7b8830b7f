/*
 * Holds a trip's departure, arrival and co-traveler count, all optional.
 */
package com.calvitra.android.data.model

public data class RemoteTravel(
  val departure: String? = null,
  val arrival: String? = null,
  val coTravelers: Int? = null
)
