package app.visa.flow

import app.photo2.PhotoNavigation
import app.tree.NavController

/** The photo step's graph, as the flow opens it. */
val PhotoNavigation.START_DESTINATION: Destination get() = photoRoute

fun PhotoNavigation.navigate(navController: NavController, travelerId: String, applicationId: String) =
    navigateToPhotoGraph(navController, travelerId, applicationId)
