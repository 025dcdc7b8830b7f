package app.passport.nav

import app.tree.NavController
import app.visa.flow.Destination

/** The passport graph as the visa flow and the document screens open it. */
object PassportNavGraph {
    val graphRoute: Destination get() = app.passport.nav.graphRoute
    val START_DESTINATION: Destination get() = graphRoute

    /** A null edit mode opens the graph without editing ([ScanMode.NONE]). */
    fun navigate(navController: NavController, editMode: ScanMode?, travelerId: String, applicationId: String, scanType: CameraFacing, mask: Int = 0) =
        navController.navigateToPassportGraph(editMode ?: ScanMode.NONE, travelerId, applicationId, scanType)

    fun isFront(scanType: CameraFacing): Boolean = scanType.isFront()
}
