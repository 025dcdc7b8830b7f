/*
 * Wires the passport scan flow into navigation. navigateToPassportGraph builds a concrete route
 * whose four URL-encoded segments fill the placeholders of graphRoute, so the segment order in
 * both places must stay the same. addPassportGraph registers a nested graph of scanner,
 * front-review and back-review screens. The scanner screen receives two PassportRouteAction
 * instances, variants 0 and 1, each of which either opens a review screen or calls onSkip. The
 * graph's routes resolve only after addPassportGraph has added the nested graph to the parent
 * builder.
 */
package app.passport.nav

import app.tree.*
import app.compose.ValueProvider
import app.composition.ComposableBlock
import app.navargs.EnumArgumentConfig
import app.ui.screens.ComposeScreens.addDialogWithOptions
import app.passport.back.PassportBackRoute
import app.passport.front.PassportFrontRoute
import app.passport.scan.PassportScanRoute
import app.text.Encodings
import app.tree.ConfigBuilder
import app.tree.FetchCountriesAction
import app.tree.NavController
import androidx.navigation.NavGraphBuilder as RemoteRole
import app.tree.SheetSlot
import app.ui.compose.ScreenLambda
import app.ui.visa.VisaScreens
import app.belvoto.ui.ScreenContentLambda
import app.visa.flow.Destination
import java.net.URLEncoder

/**
 * Route: passport_graph_route/{travelerId}/{applicationId}/{scanType}/{editMode}
 */
val graphRoute =
    Destination("passport_graph_route/{travelerId}/{applicationId}/{scanType}/{editMode}")

/**
 * True only for FRONT; every other CameraFacing value gives false.
 */
fun CameraFacing.isFront(): Boolean = this == CameraFacing.FRONT

/**
 * editMode defaults to NONE. Each value is URL-encoded so characters such as '/' or spaces cannot
 * split the route. For example, with an ASCII-compatible charset, travelerId "a b/c" becomes
 * "a+b%2Fc".
 */
fun NavController.navigateToPassportGraph(
    editMode: ScanMode = ScanMode.NONE,
    travelerId: String,
    applicationId: String,
    scanType: CameraFacing,
) {
    // The same charset name is used for all four segments. An unsupported name makes
    // URLEncoder.encode throw UnsupportedEncodingException.
    val charset = Encodings.charsetName
    val encTravelerId = URLEncoder.encode(travelerId, charset)
    val encAppId = URLEncoder.encode(applicationId, charset)
    val encScanType = URLEncoder.encode(scanType.name, charset)
    val encEditMode = URLEncoder.encode(editMode.name, charset)
    // Segments must follow graphRoute's placeholder order: travelerId, applicationId, scanType,
    // editMode. Enums travel by name, so CameraFacing.FRONT becomes "FRONT".
    val route = "passport_graph_route/$encTravelerId/$encAppId/$encScanType/$encEditMode"
    navigate(route, null)
}

/**
 * Registers the passport-scan sub-graph into an existing nav graph.
 */
fun RemoteRole.addPassportGraph(
    navController: NavController,
    scanType: CameraFacing,
    applicationId: String,
    travelerId: String,
    onSkip: () -> Unit,
) {
    // The scanner destination's editMode argument is configured from this fixed NONE value, not
    // from a parameter of this function.
    val editMode = ScanMode.NONE
    val graphRouteStr = graphRoute.route
    // The scanner route is passed to the NavGraphBuilder as its start destination and
    // graphRouteStr as the graph's own route, so navigating to graphRoute opens the scanner first.
    val scanRoute = PassportScanRoute.PASSPORT_SCAN_ROUTE

    // Nested graph holding the three screens, starting at the scanner
    val graphBuilder = RemoteRole(
        this.provider,
        scanRoute.route,
        graphRouteStr,
    )

    // Start scan → go to scanner screen
    addDialogWithOptions(
        graphBuilder,
        scanRoute.route,
        listOf(
            VisaScreens.createNamedEvent("travelerId", ValueProvider(travelerId, 26)),
            VisaScreens.createNamedEvent("applicationId", ValueProvider(applicationId, 27)),
            VisaScreens.createNamedEvent("scanType", EnumArgumentConfig(scanType, 17)),
            VisaScreens.createNamedEvent("editMode", EnumArgumentConfig(editMode, 18)),
        ),
        null, null, null, null,
        ComposableBlock(
            -1454648016,
            true,
            ScreenLambda(
                PassportRouteAction(navController, applicationId, onSkip, 0),
                PassportRouteAction(navController, applicationId, onSkip, 1),
                8,
            ),
        ),
        252,
    )

    // Front screen → review scanned passport front
    addDialogWithOptions(
        graphBuilder,
        PassportFrontRoute.route.route,
        listOf(
            VisaScreens.createNamedEvent("travelerId", ValueProvider(travelerId, 24)),
            VisaScreens.createNamedEvent("applicationId", ValueProvider(applicationId, 25)),
            FetchCountriesAction("passport", ConfigBuilder().config.apply {
                // A third entry named "passport" follows travelerId and applicationId here. The
                // back screen below adds "passportBack" the same way.
                slot = SheetSlot.objectSlot
            }.build()),
        ),
        null, null, null, null,
        ComposableBlock(-818742738, true, ScreenContentLambda(11, onSkip)),
        252,
    )

    // Back screen → review scanned passport back
    addDialogWithOptions(
        graphBuilder,
        PassportBackRoute.route.route,
        listOf(
            VisaScreens.createNamedEvent("travelerId", ValueProvider(travelerId, 21)),
            VisaScreens.createNamedEvent("applicationId", ValueProvider(applicationId, 22)),
            FetchCountriesAction("passportBack", ConfigBuilder().config.apply {
                slot = SheetSlot.objectSlot
            }.build()),
        ),
        null, null, null, null,
        ComposableBlock(-2015138372, true, ScreenContentLambda(10, onSkip)),
        252,
    )

    // build() runs only after all three screens have been added, so the nested graph contains each
    // of them before it is added to this parent builder.
    addDestination(graphBuilder.build())
}
