/*
 * Wraps one optional ShipmentInfo, which is null unless supplied.
 */
package app.model

data class AfcInfo(
   val customerToAfc: ShipmentInfo? = null
)
