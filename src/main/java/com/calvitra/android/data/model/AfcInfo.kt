/*
 * Holds an optional shipment record for the customer_to_afc leg.
 */
package com.calvitra.android.data.model

data class AfcInfo(
    val customer_to_afc: ShipmentInfo? = null
)
