package app.passport.nav

import androidx.navigation.NavGraphBuilder
import app.tree.NavController

// The graph's entry points as the flow hosts and the scan screens call them on PassportNavGraph.

fun PassportNavGraph.addPassportGraph(
    builder: NavGraphBuilder,
    navController: NavController,
    scanType: CameraFacing,
    applicationId: String,
    travelerId: String,
    onSkip: () -> Unit,
) = builder.addPassportGraph(navController, scanType, applicationId, travelerId, onSkip)

fun PassportNavGraph.isFront(scanType: CameraFacing): Boolean = scanType.isFront()
