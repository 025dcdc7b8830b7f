package app.ui.compose

import app.visa.flow.Destination

/** Routes of the pickup flow's screens after the address. */
object PickupRoutes {
    /** The map screen that confirms the pickup location; the address screen's next step. */
    val confirmPickupRoute = Destination("confirmPickupLocation")
}
