package app.checkout

import android.widget.Toast
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.checkout.models.showToast
import app.visa.flow.Destination
import app.visa.flow.VisaFlowCoordinator
import com.calvitra.android.application.checkout.CheckoutScreen
import com.calvitra.android.application.checkout.CheckoutViewModel
import com.calvitra.android.application.checkout.Success
import org.greenrobot.eventbus.EventBus

/** The checkout step that ends the application flow. */
object CheckoutRoutes {
    val ROUTE = Destination("checkout_route/{applicationId}")
}

/**
 * The checkout step of the visa host. A payment the server confirms goes to the host as a
 * CheckoutPaymentSuccessEvent, which opens the submission screen; the disclaimer of the visa is
 * shown before the first payment.
 */
fun NavGraphBuilder.checkoutDestination(coordinator: VisaFlowCoordinator) {
    composable(
        CheckoutRoutes.ROUTE.route,
        listOf(navArgument("applicationId") { defaultValue = coordinator.applicationId }),
    ) {
        val viewModel: CheckoutViewModel = hiltViewModel()
        val context = LocalContext.current
        CheckoutScreen(
            viewModel,
            onComplete = { EventBus.getDefault().post(viewModel.paymentSuccessEvent()) },
            onShowDisclaimer = {
                val disclaimer = (viewModel.uiState.value as? Success)?.applications
                    ?.firstNotNullOfOrNull { it.visaRequirement?.disclaimer }
                context.showToast(Toast.LENGTH_LONG, listOfNotNull(disclaimer?.title, disclaimer?.description).joinToString("\n"))
            },
        )
    }
}
