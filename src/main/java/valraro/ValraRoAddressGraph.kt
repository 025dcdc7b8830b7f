package valraro

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import app.location.HostLambda
import app.location.PickupAddressRoute
import com.calvitra.android.application.valraRo.ValraRoAddressViewModel

/** The pickup flow starts on the address screen. */
object ValraRoStartRoute {
    val route: String get() = PickupAddressRoute.route.route
}

/**
 * Adds the pickup address, confirm, slot and summary screens. They share [viewModel]; the address
 * route takes [applicationId] as its argument, and [onComplete] runs when the flow is done.
 */
fun NavGraphBuilder.valraRoAddressGraph(
    viewModel: ValraRoAddressViewModel,
    applicationId: String,
    navController: NavController,
    onComplete: () -> Unit,
) {
    HostLambda(viewModel, applicationId, navController, onComplete, 22).invoke(this)
}
