package graph

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.visa.flow.Destination as AppDestination
import appnav.AppState

/**
 * One destination for each screen of [appState]. The start destination opens at [startIndex] and
 * leaves through [onBack]; any other opens at its first page and goes back by popping.
 */
fun NavGraphBuilder.appGraph(
    appState: AppState,
    navController: NavHostController,
    startIndex: Int,
    onBack: () -> Unit,
    startDestination: AppDestination,
) {
    for ((route, screen) in appState.screens) {
        composable(route) {
            if (route == startDestination.route) screen(startIndex, onBack) else screen(0) { navController.popBackStack() }
        }
    }
}
