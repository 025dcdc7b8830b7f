/*
 * Steers a visa application through its pending steps with a NavController. At construction it
 * picks a start destination, seeds pendingReqsState with pendingReqs, and then calls
 * navigateToNextStep, in the given scope, for each value collected from navController.E. That
 * method maps the shown destination to a step and finds the step after it in the fixed pendingReqs
 * order. It then drops the shown step from pendingReqsState and, when the current entry is
 * resumed, navigates to the next step, either through a helper's navigate or through a string
 * route with URL-encoded ids.
 */
package app.visa.flow

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import app.checkout.models.ApplicationStep
import app.core.toApplicationStep
import app.core.toVisaRequirementTypes
import com.calvitra.android.domain.model.VisaRequirement.Requirement as VisaRequirement2
import app.navigation.routes2.ScanRoutes
import app.passport.nav.PassportNavGraph
import app.passport.nav.CameraFacing
import app.photo2.PhotoNavigation
import app.cyvatec.CyvaTecNavigation
import app.extradetails.ExtraDetailsRoutes
import app.ixtarel.IxtaRelRoutes
import app.insurance.InsuranceRoutes
import app.review.tasks.ReviewRoutes
import app.checkout.ui.CoTravelerRoutes
import app.afc.pickup.ValraRoRoutes
import app.appointment.ApptRoutes
import app.checkout.CheckoutRoutes
import app.navigation2.DisclaimerRoutes
import com.calvitra.android.domain.model.VisaRequirement
import app.talteto.TalteToRoutes
import app.traveler.TravelerRoutes
import app.tree.E
import app.tree.i
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.net.URLEncoder

/**
 * pendingReqs fixes the step order for the coordinator's whole life. pendingReqsState starts as
 * the same list and has steps removed as they are passed. Next-step lookups use pendingReqs, so
 * those removals never shift the order.
 */
class VisaFlowCoordinator(
    val navController: NavController,
    coroutineScope: CoroutineScope,
    val travelerId: String,
    val applicationId: String,
    val visaReqs: List<VisaRequirement2>,
    val pendingReqs: List<ApplicationStep>,
    val disclaimer: VisaRequirement.Disclaimer? = null,
) {
    val completedReqs = visaReqs.toVisaRequirementTypes()
    val destination: Destination
    /**
     * First pending step, or null when pendingReqs is empty. navigateToNextStep declares a local
     * of the same name that shadows this property, so that method never reads it.
     */
    val currentReq: ApplicationStep?
    val pendingReqsState: MutableStateFlow<List<ApplicationStep>>

    init {
        currentReq = pendingReqs.firstOrNull()
        // With no pending step, the start destination falls back to the travel dates route. A
        // requirement's disclaimer is shown before the first pending step.
        destination = disclaimer?.let { DisclaimerRoutes.disclaimerRoute } ?: currentReq?.let { visaRequirement ->
            val destination2: Destination? = when (visaRequirement) {
                ApplicationStep.PERSONAL_INFO -> TalteToRoutes.TRAVEL_DATES_ROUTE
                ApplicationStep.SELFIE -> PhotoNavigation.START_DESTINATION
                ApplicationStep.APPOINTMENT_PASSPORT -> PassportNavGraph.START_DESTINATION
                ApplicationStep.COMMERCIAL_PASSPORT -> PassportNavGraph.START_DESTINATION
                ApplicationStep.EXTERNAL_APPOINTMENT -> TravelerRoutes.TRAVEL_DATES_ROUTE
                ApplicationStep.SOAR_APPOINTMENT -> ScanRoutes.scanFlightHotelGraphRoute
                ApplicationStep.RESIDENCE_PERMIT -> CyvaTecNavigation.START_DESTINATION
                ApplicationStep.BORDER_CROSSING_FORM -> ExtraDetailsRoutes.EXTRA_DETAILS_ROUTE
                ApplicationStep.FULL_APPLICATION_FORM -> ReviewRoutes.ROUTE
                ApplicationStep.ADDITIONAL_CO_TRAVELER -> CoTravelerRoutes.ADD_CO_TRAVELER_GRAPH_ROUTE
                ApplicationStep.APPT -> ApptRoutes.ROUTE
                ApplicationStep.FEVS_APPOINTMENT -> ValraRoRoutes.AFC_PICKUP_GRAPH
                ApplicationStep.MULTI_TRIP_REQUEST -> IxtaRelRoutes.ROUTE
                ApplicationStep.INSURANCE_SELECTION -> InsuranceRoutes.ROUTE
                ApplicationStep.END -> CheckoutRoutes.ROUTE
                ApplicationStep.CHECK_LIST -> null
            }
            // CHECK_LIST is the one step with no route. For example, pendingReqs = [CHECK_LIST,
            // SELFIE] with no disclaimer gives destination2 = null, which is replaced by
            // TalteToRoutes.TRAVEL_DATES_ROUTE.
            var destination = destination2
            if (destination2 == null) {
                destination = TalteToRoutes.TRAVEL_DATES_ROUTE
            }

            destination
        } ?: TalteToRoutes.TRAVEL_DATES_ROUTE

        // This is set before the collector below is launched. A collector that starts running at
        // once, as on an immediate dispatcher, therefore finds the state in place when it calls
        // navigateToNextStep.
        this.pendingReqsState = MutableStateFlow(pendingReqs)

        // Re-evaluate the next step whenever the back stack changes.
        coroutineScope.launch {
            // The collection runs in coroutineScope, so calls continue until that scope is
            // cancelled or the flow ends; the coordinator never cancels it itself.
            navController.E.collect {
                navigateToNextStep()
            }
        }
    }

    // Moves on to the pending step after the one shown now, once its entry is resumed.
    fun navigateToNextStep() {
        // If there is no current destination, or it maps to no step, nothing changes; the
        // disclaimer maps to none and leads to the first pending step.
        val navEntry = navController.currentDestination
        // This is the step of the destination shown now, found by toApplicationStep, not the first
        // pending step chosen at construction.
        val currentReq: ApplicationStep? =
            navEntry?.toApplicationStep(navController)

        if (currentReq != null || (disclaimer != null && navEntry?.route == DisclaimerRoutes.disclaimerRoute.route)) {
            // indexOf gives -1 for a null step or one not in pendingReqs, so the first pending
            // step comes next. With pendingReqs [SELFIE, APPT]: on the disclaimer, -1 + 1 = 0
            // gives SELFIE; on SELFIE, index 1 gives APPT; on APPT, index 2 is out of range,
            // getOrNull returns null and nothing happens.
            val nextIndex = pendingReqs.indexOf(currentReq) + 1
            val nextReq = pendingReqs.getOrNull(nextIndex)
            if (nextReq != null) {
                // A new list is assigned so that StateFlow sees a different value. remove drops
                // only the first match, and when currentReq is null or already gone the list
                // equals the old one, so nothing new is emitted. This runs even when the lifecycle
                // check below blocks navigation, and the last pending step is never removed here.
                val list = pendingReqsState.value.toMutableList()
                list.remove(currentReq)
                pendingReqsState.value = list

                // Navigation happens only while the entry returned by i() is RESUMED. A null entry
                // or any other state leaves the screen as it is, though the step was already
                // removed from the state above.
                val currentEntry = navController.i()
                val curLifeCycleState =
                    currentEntry?.lifecycle?.currentState
                if (curLifeCycleState == Lifecycle.State.RESUMED) {
                    when (nextReq) {
                        // String routes put each id through URLEncoder with TalteToRoutes.utf8.
                        // Characters such as / are escaped, so an id cannot add path segments, and
                        // a space is written as +.
                        ApplicationStep.PERSONAL_INFO ->
                            navController.navigate(
                                "travel_dates_route/" + URLEncoder.encode(
                                    applicationId,
                                    TalteToRoutes.utf8
                                )
                            )

                        ApplicationStep.SELFIE -> PhotoNavigation.navigate(
                            navController,
                            travelerId,
                            applicationId
                        )

                        ApplicationStep.APPOINTMENT_PASSPORT ->
                            PassportNavGraph.navigate(
                                navController,
                                null,
                                travelerId,
                                applicationId,
                                CameraFacing.FRONT,
                                3,
                            )

                        ApplicationStep.COMMERCIAL_PASSPORT ->
                            PassportNavGraph.navigate(
                                navController,
                                null,
                                travelerId,
                                applicationId,
                                CameraFacing.BACK,
                                3,
                            )

                        ApplicationStep.EXTERNAL_APPOINTMENT ->
                            TravelerRoutes.navigate(
                                navController,
                                travelerId,
                                applicationId
                            )

                        ApplicationStep.SOAR_APPOINTMENT ->
                            navController.navigate(
                                "scan_flight_hotel_graph/" + URLEncoder.encode(
                                    applicationId,
                                    TalteToRoutes.utf8
                                )
                            )

                        ApplicationStep.RESIDENCE_PERMIT ->
                            CyvaTecNavigation.navigate(
                                navController,
                                travelerId,
                                applicationId,
                            )

                        // Each id is encoded separately, so the literal / between them is the only
                        // separator, with travelerId first.
                        ApplicationStep.BORDER_CROSSING_FORM ->
                            navController.navigate(
                                "extra_details_route/" +
                                    URLEncoder.encode(travelerId, TalteToRoutes.utf8) +
                                    "/" +
                                    URLEncoder.encode(applicationId, TalteToRoutes.utf8)
                            )

                        ApplicationStep.FULL_APPLICATION_FORM ->
                            navController.navigate(
                                "review_graph_route/" + URLEncoder.encode(
                                    applicationId,
                                    TalteToRoutes.utf8
                                )
                            )

                        ApplicationStep.ADDITIONAL_CO_TRAVELER ->
                            navController.navigate(
                                "add_co_traveler_graph_route/" +
                                    URLEncoder.encode(travelerId, TalteToRoutes.utf8) +
                                    "/" +
                                    URLEncoder.encode(applicationId, TalteToRoutes.utf8)
                            )

                        ApplicationStep.APPT ->
                            navController.navigate(
                                "select_appt_route/" + URLEncoder.encode(
                                    applicationId,
                                    TalteToRoutes.utf8
                                )
                            )

                        ApplicationStep.FEVS_APPOINTMENT ->
                            navController.navigate(
                                "afc_pickup_graph/" + URLEncoder.encode(
                                    applicationId,
                                    TalteToRoutes.utf8
                                )
                            )

                        ApplicationStep.MULTI_TRIP_REQUEST ->
                            navController.navigate(
                                "multi_trip_route/" + URLEncoder.encode(
                                    applicationId,
                                    TalteToRoutes.utf8
                                )
                            )

                        ApplicationStep.INSURANCE_SELECTION ->
                            navController.navigate(
                                "insurance_host_route/" + URLEncoder.encode(
                                    applicationId,
                                    TalteToRoutes.utf8
                                )
                            )

                        ApplicationStep.END ->
                            navController.navigate(
                                "checkout_route/" + URLEncoder.encode(
                                    applicationId,
                                    TalteToRoutes.utf8
                                )
                            )

                        // No navigation for CHECK_LIST, yet the current step was already removed
                        // from pendingReqsState, so the state moves on while the screen stays put.
                        ApplicationStep.CHECK_LIST -> Unit
                    }
                }
            }
        }
    }
}
