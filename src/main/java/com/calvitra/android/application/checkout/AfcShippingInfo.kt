/*
 * Holds a pickup address, the candidate pickup dates (entries may be null) and the chosen date.
 */
package com.calvitra.android.application.checkout

import app.model.PickupAddress
import app.model.PickupDate

data class AfcShippingInfo(
    val pickupAddress: PickupAddress?,
    val pickupDates: List<PickupDate?>,
    val selectedDate: PickupDate?,
)
