/*
 * Holds one traveler's id, optional name and passport number.
 */
package com.calvitra.android.application.checkout

data class Traveler(
     val travelerId: String,
     val name: String?,
     val passportNumber: String
)
