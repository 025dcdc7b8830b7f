/*
 * Pairs an optional date string with an optional time slot string, both null by default.
 */
package com.calvitra.android.data.model

data class PickupSlot (
      val date : String? = null,
      val time_slot : String? = null
)
