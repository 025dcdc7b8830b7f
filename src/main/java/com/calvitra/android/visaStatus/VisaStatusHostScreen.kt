package com.calvitra.android.visaStatus

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.belvoto.ui.ScreenContentLambda
import app.bunker.BunkerRoutes
import app.game.WarZoneRoutes
import app.model.RequestedDocument
import app.ui.screens.ComposeScreens
import app.ui.travel.VisaStatusClickListeners
import app.ui.travel.VisaStatusRoutes
import app.visastatus.VisaStatusScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The documents the visa office asked for on one application, each with the way to answer it. An
 * AFC or appointment application hands over to its own graph as soon as it has loaded, and one with nothing left
 * to upload shows the visa status graph.
 */
@Composable
fun VisaStatusHostScreen(
    onNavigateToImageCapture: (requestedDocumentId: String, entryPoint: String) -> Unit,
    onNavigateToSelectDocuments: () -> Unit,
    onNavigateToObjectManagement: () -> Unit,
    onNavigateToReviewPassport: (field: String, index: Int) -> Unit,
    onNavigateToAddPassport: () -> Unit,
    onNavigateToReviewVisaData: (requestedDocumentId: String) -> Unit,
    onNavigateToDocumentPreviewer: (imageUrl: String, requestedDocumentId: String) -> Unit,
    onNavigateToImageViewer: (imageUri: Uri) -> Unit,
    onNavigateToSelectDocumentsWithObject: (objectId: String) -> Unit,
    onSwitchToAfcQuameriaGraph: (applicationJson: String, hasPendingQuameria: Boolean) -> Unit,
    onSwitchToVisaStatusGraph: (visaApplicationId: String) -> Unit,
    onNavigateBack: () -> Unit,
    onHelpClick: () -> Unit,
    listeners: (NavController, () -> Unit) -> VisaStatusClickListeners,
    viewModel: VisaStatusHostViewModel = hiltViewModel(),
) {
    var application by remember { mutableStateOf(viewModel.primaryApplication) }
    LaunchedEffect(viewModel) {
        withContext(Dispatchers.IO) { VisaStatusCalculator.loadVisaStatus(viewModel) }
        application = viewModel.primaryApplication ?: viewModel.secondaryApplication
    }
    LaunchedEffect(application) {
        val loaded = application ?: return@LaunchedEffect
        if (loaded.afcInfo != null || loaded.quameriaPersona != null) {
            val json = JSONObject().put("applicationId", loaded.applicationId ?: viewModel.visaApplicationId)
                .put("travelerId", viewModel.travelerId).toString()
            // The appointment is still to be booked while no appointment path is set and the
            // traveler has not opted out of it.
            onSwitchToAfcQuameriaGraph(json, loaded.quameriaPersona != null && loaded.appointmentPath == null && !loaded.appointmentOptedOut)
        }
    }
    BackHandler(onBack = onNavigateBack)
    application?.takeIf { it.afcInfo == null && it.quameriaPersona == null && !it.postCheckout.isDocumentUploadRequired() }?.let {
        return VisaStatusGraph(viewModel.travelerId, viewModel.visaApplicationId, listeners, onHelpClick, onNavigateBack)
    }
    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onNavigateBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            Text("Requested documents", Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            TextButton(onClick = onHelpClick) { Text("Help") }
        }
        val loaded = application
        if (loaded == null) {
            CircularProgressIndicator(Modifier.padding(24.dp).align(Alignment.CenterHorizontally))
        } else {
            loaded.postCheckout.statusInfo?.let { Text(it, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.bodyMedium) }
            LazyColumn(Modifier.weight(1f)) {
                itemsIndexed(loaded.postCheckout.documents) { index, document ->
                    RequestedDocumentRow(document) {
                        viewModel.currentDocument = document
                        val path = document.storagePath
                        when {
                            document.key.startsWith("passport") ->
                                if (path == null) onNavigateToAddPassport() else onNavigateToReviewPassport(document.key, index)
                            path == null -> onNavigateToImageCapture(document.key, "visa_status")
                            document.key == "visa" -> onNavigateToReviewVisaData(document.key)
                            path.startsWith("http") -> onNavigateToDocumentPreviewer(path, document.key)
                            else -> onNavigateToImageViewer(Uri.parse(path))
                        }
                    }
                }
            }
            // A document picked earlier on this application opens the saved documents on it.
            TextButton(onClick = { viewModel.selectedDocumentId?.let(onNavigateToSelectDocumentsWithObject) ?: onNavigateToSelectDocuments() }, modifier = Modifier.fillMaxWidth()) {
                Text("Choose from saved documents")
            }
            TextButton(onClick = onNavigateToObjectManagement, modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
                Text("Manage saved documents")
            }
        }
    }
}

/** The status page of the application, with the page's callbacks bound to this graph's own navigation. */
@Composable
private fun VisaStatusGraph(travelerId: String, applicationId: String, listeners: (NavController, () -> Unit) -> VisaStatusClickListeners, onHelpClick: () -> Unit, onBack: () -> Unit) {
    val navController = rememberNavController()
    val route = VisaStatusRoutes.VISA_STATUS_ROUTE.route
    NavHost(navController, startDestination = route) {
        composable(route, listOf(navArgument("travelerId") { defaultValue = travelerId }, navArgument("applicationId") { defaultValue = applicationId })) {
            VisaStatusScreen(null, listeners(navController, onHelpClick), onBack, currentComposer, 0, 1)
        }
        // A member's war zone and the bunker close back to the status page.
        ComposeScreens.addDialogWithOptions(this, WarZoneRoutes.warZoneRoute.route, emptyList(), null, null, null, null,
            J0.a_2(74092688, true, ScreenContentLambda(7) { navController.popBackStack() }), 132)
        ComposeScreens.addDialogWithOptions(this, BunkerRoutes.ROUTE.route, emptyList(), null, null, null, null,
            J0.a_2(-1802326475, true, ScreenContentLambda(5) { navController.popBackStack() }), 132)
    }
}

@Composable
private fun RequestedDocumentRow(document: RequestedDocument, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(document.label, style = MaterialTheme.typography.bodyLarge)
            Text(if (document.isDocumentUploaded()) "Uploaded" else "Awaited", style = MaterialTheme.typography.bodySmall)
        }
        TextButton(onClick = onClick) { Text(if (document.isDocumentUploaded()) "View" else "Upload") }
    }
}
