package app.afc.pickup

import app.visa.flow.Destination

/** The doorstep passport pickup step: address, jurisdiction check and pickup date. */
object ValraRoRoutes {
    val AFC_PICKUP_GRAPH = Destination("afc_pickup_graph/{applicationId}")
}
