package app.config

import app.visa.flow.Destination

/** The pickup date screen, reached from the confirmed location. */
object PickupSlotScreen {
    val destination = Destination("select_pickup_date")
}
