package passportdocs

import androidx.navigation.NavController
import idcard.IdCardRoute

/** Opens the passport scan, front page first, with its review. */
object PassportRoute {
    fun navigate(nav: NavController, travelerId: String, applicationId: String) =
        nav.navigate(IdCardRoute.scanRoute(travelerId, applicationId, "FRONT", "SCAN_AND_REVIEW"), null)
}
