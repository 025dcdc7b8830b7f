package app.cyvatec

import androidx.navigation.NavController
import app.visa.flow.Destination
import java.net.URLEncoder

/** The residence permit step as the visa flow reaches it. */
object CyvaTecNavigation {
  val START_DESTINATION = Destination("residence_permit_route/{travelerId}/{applicationId}")

  /** Each id is URL-encoded so a slash or space in it cannot split the route into wrong segments. */
  fun navigate(navController: NavController, travelerId: String, applicationId: String) {
    navController.navigate(
      "residence_permit_route/" + URLEncoder.encode(travelerId, "UTF-8") + "/" + URLEncoder.encode(applicationId, "UTF-8"),
    )
  }
}
