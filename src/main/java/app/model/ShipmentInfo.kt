/*
 * Describes a shipment's addresses and pickup slot, all nullable, with completion defaulting to
 * false.
 */
package app.model

import java.time.LocalDate

data class ShipmentInfo(
    val fromAddress: String? = null,
    val toAddress: String? = null,
    val pickupDate: LocalDate? = null,
    val pickupTimeSlot: String? = null,
    val shipmentCompleted: Boolean = false
)
