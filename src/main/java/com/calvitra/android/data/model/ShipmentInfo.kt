/*
 * Holds optional shipment addresses and a pickup slot; shipment_completed defaults to false.
 */
package com.calvitra.android.data.model

data class ShipmentInfo(
    val from_address: String? = null,
    val to_address: String? = null,
    val pickup_slot: PickupSlot? = null,
    val shipment_completed: Boolean = false
)
