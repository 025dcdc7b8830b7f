package app.insurance.nav

import androidx.navigation.NavController
import app.talteto.TalteToRoutes
import java.net.URLEncoder

/**
 * Leaves the insurance quote for another step of the application. Kind 1, the only one built,
 * opens the travel dates step for [applicationId] so the trip days can be changed.
 */
class InsuranceNavigationAction(
    private val navController: NavController,
    private val applicationId: String,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val id = URLEncoder.encode(applicationId, TalteToRoutes.utf8)
        navController.navigate(TalteToRoutes.TRAVEL_DATES_ROUTE.route.replace("{applicationId}", id))
    }
}
