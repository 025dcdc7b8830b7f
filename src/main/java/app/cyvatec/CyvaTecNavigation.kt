/*
 * Declares a route with traveler id and application id path segments, navigates to it, and
 * registers its screen. navigateToCyvaTec fills both segments with URL-encoded values.
 * addCyvaTecDestination declares the same two arguments, using the given ids as fallback defaults,
 * and shows CyvaTecScreen, handing its result to onResult.
 */
package app.cyvatec

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import requirements.RouteEncoding
import app.visa.flow.Destination
import java.net.URLEncoder

public val CyvaTecDestination: Destination = Destination("residence_permit_route/{travelerId}/{applicationId}")

public fun NavController.navigateToCyvaTec(travelerId: String, applicationId: String) {
  // Encoding keeps an id that contains a slash or space from splitting the path or breaking route
  // matching.
  val charset = RouteEncoding.CHARSET
  navigate(
    "residence_permit_route/" + URLEncoder.encode(travelerId, charset) + "/" + URLEncoder.encode(applicationId, charset),
    navOptions = null,
  )
}

public fun NavGraphBuilder.addCyvaTecDestination(travelerId: String, applicationId: String, onResult: (Any?) -> Unit) {
  composable(
    route = CyvaTecDestination.route,
    arguments = listOf(
      navArgument("travelerId") { defaultValue = travelerId },
      navArgument("applicationId") { defaultValue = applicationId },
    ),
  ) {
    CyvaTecScreen(onResult = onResult)
  }
}
