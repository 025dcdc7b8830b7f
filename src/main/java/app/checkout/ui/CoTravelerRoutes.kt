package app.checkout.ui

import app.visa.flow.Destination

/** The co-traveller step: a graph for adding travellers, and its first screen. */
object CoTravelerRoutes {
    val ADD_CO_TRAVELER_GRAPH_ROUTE = Destination("add_co_traveler_graph_route/{travelerId}/{applicationId}")
    val addCoTravelerRoute = app.navigation.CoTravelerRoutes.addCoTravelerRoute
}
