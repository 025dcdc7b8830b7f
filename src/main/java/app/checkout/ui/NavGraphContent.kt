/*
 * Registers navigation destinations on a NavGraphBuilder; the constructor used fixes kind, and
 * invoke picks one destination set from it. Kind 0 adds the add-co-traveler and
 * traveler-requirement dialogs, then capture, photo, CyvaTec and visa screens. The other kind adds
 * the passport graph dialog, then capture and photo screens. Each callback wraps the same
 * navController with its own integer, and both ids are passed positionally, so their order in each
 * call decides which id a screen receives.
 */
package app.checkout.ui

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navArgument
import app.actions.ControllerLambda
import app.compose.screens2.ComposeScreens
import app.lambdas.FetchCountriesAction
import app.navigation.CoTravelerRoutes
import app.navigation.routes.NavigationActionHandler
import app.navigation3.DispatchCallback
import app.navigation3.DispatchLambda
import app.passport.nav.PassportNavGraph
import app.passport.nav.CameraFacing
import app.passport.nav.CaptureNavigation
import app.photo2.NavArgumentLambda
import app.photo2.PhotoNavigation
import app.cyvatec.CyvaTecNavigation
import app.traveler.TravelerRoutes
import app.ui.compose.ScreenLambda
import app.ui.compose2.ScreenContentLambda
import app.ui.visa.VisaScreens
import kotlin.jvm.internal.Lambda

/**
 * Builds the navigation graph destinations; [kind] selects which set is registered.
 */
class NavGraphContent : Lambda<Unit>, Function1<NavGraphBuilder, Unit> {
    /**
     * Only the constructors assign this, to 0 or 1, so invoke never sees another value.
     */
    val kind: Int
    val primaryId: String
    val secondaryId: String
    val onComplete: () -> Unit
    val navController: NavHostController

    /**
     * onComplete in third place selects kind 1, the passport graph set.
     */
    constructor(
        primaryId: String,
        secondaryId: String,
        onComplete: () -> Unit,
        navController: NavHostController
    ) : super(1) {
        this.kind = 1
        this.primaryId = primaryId
        this.secondaryId = secondaryId
        this.onComplete = onComplete
        this.navController = navController
    }

    /**
     * onComplete in second place and secondaryId last select kind 0; the two parameter orders
     * differ, so the call site's argument order picks the kind.
     */
    constructor(
        primaryId: String,
        onComplete: () -> Unit,
        navController: NavHostController,
        secondaryId: String
    ) : super(1) {
        this.kind = 0
        this.primaryId = primaryId
        this.onComplete = onComplete
        this.navController = navController
        this.secondaryId = secondaryId
    }

    override fun invoke(navGraph: NavGraphBuilder) {
        when (kind) {
            0 -> {
                val openNext = DispatchCallback(navController, 3)
                val addCoTraveler = CoTravelerRoutes.addCoTravelerRoute.route
                // Here primaryId fills the applicationId argument, while kind 1 fills
                // applicationId from secondaryId.
                val entries0 = listOf(
                    navArgument(
                        "applicationId",
                        FetchCountriesAction(primaryId, 8)
                    )
                )
                // The dialog content gets openNext for moving on and onComplete for finishing.
                val coTravelerContent = ScreenContentLambda(1, openNext, onComplete)
                // The four nulls and the trailing value are the same in all three dialog
                // registrations; only the route, arguments and content differ.
                ComposeScreens.addDialog(
                    navGraph,
                    addCoTraveler,
                    entries0,
                    null,
                    null,
                    null,
                    null,
                    composableLambdaInstance(-45773331, true, coTravelerContent),
                    252
                )
                // The requirement dialog's action handler is bound to primaryId along with the
                // controller.
                val actionHandler = NavigationActionHandler(navController, primaryId, 7)
                val dispatch = DispatchLambda(navController, 6)
                val requirementRoute = TravelerRoutes.TRAVELER_REQUIREMENT_ROUTE.route
                val entries1 = listOf(
                    navArgument(
                        "applicationId",
                        FetchCountriesAction(primaryId, 9)
                    )
                )
                val requirementContent = ScreenLambda(2, actionHandler, dispatch)
                ComposeScreens.addDialog(
                    navGraph,
                    requirementRoute,
                    entries1,
                    null,
                    null,
                    null,
                    null,
                    composableLambdaInstance(-1089491623, true, requirementContent),
                    252
                )
                // captureScreen gets primaryId before secondaryId and uses the front camera.
                CaptureNavigation.captureScreen(
                    navGraph,
                    navController,
                    CameraFacing.FRONT,
                    primaryId,
                    secondaryId,
                    DispatchLambda(navController, 7)
                )
                // photoScreen, cyvaTecScreen and visaScreen below all receive secondaryId before
                // primaryId, the reverse of captureScreen above.
                PhotoNavigation.photoScreen(navGraph, secondaryId, primaryId, DispatchLambda(navController, 8))
                CyvaTecNavigation.cyvaTecScreen(
                    navGraph,
                    navController,
                    secondaryId,
                    primaryId,
                    DispatchLambda(navController, 9)
                )
                VisaScreens.visaScreen(navGraph, secondaryId, primaryId, DispatchCallback(navController, 4))
            }
            else -> {
                val openDetails = ControllerLambda(navController, primaryId, secondaryId, 22)
                val graphRoute = PassportNavGraph.graphRoute.route
                // travelerId comes from primaryId and applicationId from secondaryId, so in this
                // kind primaryId plays the traveler role.
                val entries2 = listOf(
                    navArgument(
                        "travelerId",
                        NavArgumentLambda(primaryId, 7)
                    ),
                    navArgument(
                        "applicationId",
                        NavArgumentLambda(secondaryId, 8)
                    )
                )
                val graphContent = ScreenContentLambda(2, openDetails, onComplete)
                ComposeScreens.addDialog(
                    navGraph,
                    graphRoute,
                    entries2,
                    null,
                    null,
                    null,
                    null,
                    composableLambdaInstance(-1794076868, true, graphContent),
                    252
                )
                // Here secondaryId is passed before primaryId, the reverse of kind 0's
                // captureScreen call.
                CaptureNavigation.captureScreen(
                    navGraph,
                    navController,
                    CameraFacing.FRONT,
                    secondaryId,
                    primaryId,
                    DispatchLambda(navController, 20)
                )
                // photoScreen gets primaryId first here, again reversed from kind 0.
                PhotoNavigation.photoScreen(navGraph, primaryId, secondaryId, DispatchLambda(navController, 21))
            }
        }
    }
}
