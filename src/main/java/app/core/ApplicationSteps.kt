package app.core

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.checkout.models.ApplicationStep

/**
 * The application step whose graph or screen this destination belongs to, read from the first
 * route segment of the destination or of the nearest graph holding it; null outside every step.
 * The passport graph serves two steps, told apart by the camera facing it was opened with.
 */
fun NavDestination.toApplicationStep(navController: NavController): ApplicationStep? {
    var node: NavDestination? = this
    while (node != null) {
        val route = node.route
        val step = when (route?.substringBefore('/')) {
            "travel_dates_route" -> ApplicationStep.PERSONAL_INFO
            "photo_graph_route" -> ApplicationStep.SELFIE
            "passport_graph_route" -> {
                val scanType = runCatching { navController.getBackStackEntry(route).arguments?.getString("scanType") }.getOrNull()
                if (scanType == "BACK") ApplicationStep.COMMERCIAL_PASSPORT else ApplicationStep.APPOINTMENT_PASSPORT
            }
            "traveler_requirement_route", "us_uk_quameria_info_route" -> ApplicationStep.EXTERNAL_APPOINTMENT
            "scan_flight_hotel_graph" -> ApplicationStep.SOAR_APPOINTMENT
            "residence_permit_route" -> ApplicationStep.RESIDENCE_PERMIT
            "extra_details_route" -> ApplicationStep.BORDER_CROSSING_FORM
            "review_graph_route" -> ApplicationStep.FULL_APPLICATION_FORM
            "add_co_traveler_graph_route" -> ApplicationStep.ADDITIONAL_CO_TRAVELER
            "select_appt_route" -> ApplicationStep.APPT
            "afc_pickup_graph" -> ApplicationStep.FEVS_APPOINTMENT
            "multi_trip_route" -> ApplicationStep.MULTI_TRIP_REQUEST
            "insurance_host_route" -> ApplicationStep.INSURANCE_SELECTION
            "checkout_route" -> ApplicationStep.END
            else -> null
        }
        if (step != null) return step
        node = node.parent
    }
    return null
}
