/*
 * Turns each post-checkout action kind into a callback that takes a traveler id and an optional
 * document config and info. The two capture kinds hand off to the shared document capture flow.
 * The remaining kind refreshes the view model and then either opens the document viewer with both
 * objects encoded as JSON or returns to the document list. Nothing runs when invoke is called; the
 * work happens only when the returned lambda is called.
 */
package app.navigation3

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import app.appointment.model.DocumentConfig
import app.appointment.model.DocumentInfo
import app.download.ConfigSerializerHolder as DocumentListRoute
import app.tree.navigate
import app.viewdoc.ViewDocScreen
import com.calvitra.android.quameria.ui.QuameriaPostCheckoutViewModel
import kotlinx.serialization.json.Json

internal enum class PostCheckoutLambda {
    ViaStorageRunnable, ViaCameraRunnable, ViewDocRunnable
}

/**
 * Returns a lambda rather than running the action, so callers can store it and fire it later with
 * the chosen document.
 */
internal fun PostCheckoutLambda.invoke(
    viewModel: QuameriaPostCheckoutViewModel,
    navController: NavController
) = { travelerId: String, documentConfig: DocumentConfig?, documentInfo: DocumentInfo? ->
    when (this) {
        PostCheckoutLambda.ViaStorageRunnable -> {
            // Both capture kinds need non-null config and info; a null argument throws at the !!
            // before any navigation. The helper casts the controller to NavHostController, so a
            // plain NavController fails here.
            openDocumentCapture(
                viewModel = viewModel,
                navController = navController,
                travelerId = travelerId,
                documentConfig = documentConfig!!,
                documentInfo = documentInfo!!,
                isFromCameraExpulsion = true
            )
        }

        PostCheckoutLambda.ViaCameraRunnable -> {

            openDocumentCapture(
                viewModel = viewModel,
                navController = navController,
                travelerId = travelerId,
                documentConfig = documentConfig!!,
                documentInfo = documentInfo!!,
                isFromCameraExpulsion = false
            )
        }

        else -> {
            // The refresh is requested before navigating, on both branches below.
            viewModel.refresh(false)
            if (documentConfig != null && documentInfo != null) {
                // The current route is read before navigate, because afterwards the current entry
                // is the new screen.
                val route = navController.currentBackStackEntry?.destination?.route
                val documentConfigJson = Json.encodeToString(DocumentConfig.serializer(), documentConfig)
                val documentInfoJson = Json.encodeToString(DocumentInfo.serializer(), documentInfo)
                navController.navigate(
                    ViewDocScreen(
                        travelerId,
                        documentConfigJson,
                        documentInfoJson
                    ),
                    navOptions {
                        // With a known route, the current screen is popped inclusively, so Back
                        // from the viewer skips it; with no route, nothing is popped.
                        if (route != null) {
                            popUpTo(route) { inclusive = true }
                        }
                    }
                )
            } else {
                // Missing config or info falls back to the document list, and launchSingleTop
                // reuses that list if it is already on top.
                navController.navigate(
                    DocumentListRoute,
                    navOptions { launchSingleTop = true }
                )
            }
        }
    }
}

/** The capture or upload flow of one document (app.screens.openDocumentCapture) from the post-checkout host. */
private fun openDocumentCapture(
    viewModel: QuameriaPostCheckoutViewModel,
    navController: NavController,
    travelerId: String,
    documentConfig: DocumentConfig,
    documentInfo: DocumentInfo,
    isFromCameraExpulsion: Boolean
) = app.screens.openDocumentCapture(viewModel, navController as NavHostController, travelerId, documentConfig, documentInfo, isFromCameraExpulsion)
