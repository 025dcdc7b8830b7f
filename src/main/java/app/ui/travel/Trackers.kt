package app.ui.travel

/** A traveller's trackers; TravelerInfo keeps those still in progress. */
object Trackers {
    /** A document shipment still on its way. */
    class InProgressShipmentTracker
}
