package app.visa.flow

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import androidx.hilt.navigation.compose.hiltViewModel
import app.compose3.InsuranceHostScreen
import app.insurance.InsuranceRoutes
import app.appointment.ApptRoutes
import app.afc.pickup.ValraRoRoutes
import app.ixtarel.IxtaRelRoutes
import app.itinerary.ActionButton
import app.belvoto.ui.BelvoToInfoScreen
import app.belvoto.ui.BelvoToRoute
import app.checkout.ui.CoTravelerRoutes
import app.navigation.AddCoTravelerScreen
import app.navigation.routes.NavigationActionHandler
import app.screens.TravelerRequirementRoute
import app.traveler.TravelerRoutes
import androidx.navigation.compose.navigation
import app.navigation.routes2.ScanRoutes
import app.screens.IxtaRelCountryRoute
import app.util2.ScreenHelpers
import app.passport.nav.CameraFacing
import app.passport.nav.addPassportGraph
import app.cyvatec.addCyvaTecDestination
import app.flows.ReviewScreens
import app.review.tasks.ReviewRoutes
import app.photo2.PhotoNavigation
import java.net.URLEncoder
import app.checkout.models.ApplicationStep
import app.checkout.checkoutDestination
import app.extradetails.ExtraDetailsRoutes
import app.navigation2.DisclaimerRoutes
import com.calvitra.android.application.disclaimer.DisclaimerScreen
import app.extradetails.ExtraDetailsScreen
import app.talteTo.TalteToScreen
import app.talteto.TalteToRoutes
import com.calvitra.android.application.host.VisaApplicationFragment
import com.calvitra.android.application.host.VisaApplicationViewModel
import com.calvitra.android.domain.model.VisaRequirement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import e0.compose

/** The visa application host's content, as the fragment hands it to its compose view. */
class UiLambda(val fragment: VisaApplicationFragment, val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        composer.compose { hostContent(fragment) }
    }
}

private val hostContent: @Composable (VisaApplicationFragment) -> Unit = { VisaApplicationHost(it) }

/**
 * Shows progress until the application and its steps are known, then the steps in a nav host
 * that the coordinator walks from the first pending step.
 */
@Composable
fun VisaApplicationHost(fragment: VisaApplicationFragment) {
    val viewModel = remember(fragment) { ViewModelProvider(fragment)[VisaApplicationViewModel::class.java] }
    val state by viewModel.checkoutState.collectAsState()
    val success = state as? VisaSuccessState
    if (success == null) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        return
    }
    // A new application, or its requirements arriving after it was created, starts the steps
    // afresh in a nav host of their own; the previous coordinator stops navigating with its scope.
    val key = success.applicationId to success.visaReqs.isNotEmpty()
    key(key) { VisaSteps(success, key) }
}

@Composable
private fun VisaSteps(success: VisaSuccessState, key: Any) {
    val navController = rememberNavController()
    val scope = remember(key) { CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) }
    DisposableEffect(scope) { onDispose { scope.cancel() } }
    val coordinator = remember(key) {
        VisaFlowCoordinator(
            navController, scope, success.travelerId, success.applicationId,
            success.visaReqs.filterIsInstance<VisaRequirement.Requirement>(),
            success.pendingVisaReqs.filterIsInstance<ApplicationStep>(),
            // The disclaimer leads into the steps, so it waits for the requirements too.
            success.disclaimer.takeIf { success.visaReqs.isNotEmpty() },
        )
    }
    NavHost(navController, startDestination = coordinator.destination.route) {
        visaFlowDestinations(coordinator, navController)
    }
}

/** The step screens of this part, each with the application's ids as argument defaults. */
fun NavGraphBuilder.visaFlowDestinations(coordinator: VisaFlowCoordinator, navController: NavController) {
    val onDone: () -> Unit = { coordinator.navigateToNextStep() }
    composable(
        TalteToRoutes.TRAVEL_DATES_ROUTE.route,
        listOf(navArgument("applicationId") { defaultValue = coordinator.applicationId }),
    ) { TalteToScreen(onDone = onDone) }
    composable(
        ExtraDetailsRoutes.EXTRA_DETAILS_ROUTE.route,
        listOf(
            navArgument("travelerId") { defaultValue = coordinator.travelerId },
            navArgument("applicationId") { defaultValue = coordinator.applicationId },
        ),
    ) { ExtraDetailsScreen(onComplete = onDone) }
    PhotoNavigation.PhotoGraph(this, coordinator.travelerId, coordinator.applicationId, onDone)
    // The flight and hotel step: the bookings the user uploads by hand; once they are stored the
    // flow moves on.
    composable(
        ScanRoutes.scanFlightHotelGraphRoute.route,
        listOf(navArgument("applicationId") { defaultValue = coordinator.applicationId }),
    ) { ActionButton.UploadItineraryScreen(null, onDone, currentComposer, 0, 1) }
    addPassportGraph(navController, CameraFacing.FRONT, coordinator.applicationId, coordinator.travelerId, onDone)
    addCyvaTecDestination(coordinator.travelerId, coordinator.applicationId) { onDone() }
    // The co-traveller step: its graph opens on the screen of the application's travellers.
    navigation(
        CoTravelerRoutes.addCoTravelerRoute.route, CoTravelerRoutes.ADD_CO_TRAVELER_GRAPH_ROUTE.route,
        listOf(navArgument("travelerId") { defaultValue = coordinator.travelerId }, navArgument("applicationId") { defaultValue = coordinator.applicationId }),
    ) {
        composable(
            CoTravelerRoutes.addCoTravelerRoute.route,
            listOf(navArgument("applicationId") { defaultValue = coordinator.applicationId }),
        ) { AddCoTravelerScreen(hiltViewModel(), onDone) { NavigationActionHandler(navController, 3)(it) } }
        // The added traveller's own form (refreshEvents opens it); saved, back to the application's travellers.
        composable(
            TravelerRoutes.TRAVELER_REQUIREMENT_ROUTE.route,
            listOf(navArgument("applicationId") { defaultValue = coordinator.applicationId }),
        ) { TravelerRequirementRoute(hiltViewModel(), { navController.popBackStack() }) { _, _ -> } }
    }
    // The existing US/UK/Schengen visa step: the visa the traveler holds, saved with the traveler.
    composable(
        BelvoToRoute.route.route,
        listOf(
            navArgument("travelerId") { defaultValue = coordinator.travelerId },
            navArgument("applicationId") { defaultValue = coordinator.applicationId },
        ),
    ) { BelvoToInfoScreen(null, onDone, currentComposer, 0, 1) }
    composable(
        InsuranceRoutes.ROUTE.route,
        listOf(navArgument("applicationId") { defaultValue = coordinator.applicationId }),
    ) {
        InsuranceHostScreen(hiltViewModel(), onComplete = onDone, onSelectTalteTo = {
            navController.navigate("travel_dates_route/" + URLEncoder.encode(coordinator.applicationId, TalteToRoutes.utf8))
        })
    }
    composable(
        IxtaRelRoutes.ROUTE.route,
        listOf(navArgument("applicationId") { defaultValue = coordinator.applicationId }),
    ) { IxtaRelCountryRoute(onComplete = onDone) }
    composable(
        ApptRoutes.ROUTE.route,
        listOf(navArgument("applicationId") { defaultValue = coordinator.applicationId }),
    ) { ScreenHelpers.SelectApptScreen(hiltViewModel(), onBackClick = { navController.popBackStack() }, onConfirm = onDone) }
    composable(
        ReviewRoutes.ROUTE.route,
        listOf(
            navArgument("travelerId") { defaultValue = coordinator.travelerId },
            navArgument("applicationId") { defaultValue = coordinator.applicationId },
        ),
    ) { ReviewScreens.ReviewScreen(hiltViewModel(), onDone) }
    composable(
        ValraRoRoutes.AFC_PICKUP_GRAPH.route,
        listOf(navArgument("applicationId") { defaultValue = coordinator.applicationId }),
    ) { ScreenHelpers.ValraRoScreen(coordinator.applicationId, onDone) }
    coordinator.disclaimer?.let { disclaimer ->
        composable(
            DisclaimerRoutes.disclaimerRoute.route,
            listOf(navArgument("applicationId") { defaultValue = coordinator.applicationId }),
        ) { DisclaimerScreen(disclaimer, hiltViewModel(), onAccept = onDone) }
    }
    checkoutDestination(coordinator)
}
