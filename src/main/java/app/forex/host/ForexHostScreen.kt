/*
 * Hosts the forex flow by collecting the view model's host state and exposing it to descendants
 * through LocalForexHostState. It then renders the nav graph with a remembered controller. Reading
 * the local with no provider runs MissingDataFactory, which throws.
 */
package app.forex.host

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.forex.model.ForexHostState
import com.calvitra.android.forex.ui.host.ForexHostViewModel

val LocalForexHostState = staticCompositionLocalOf<ForexHostState?>(MissingDataFactory)

@Composable
fun ForexHostScreen(viewModel: ForexHostViewModel = hiltViewModel(), onBackClick: () -> Unit) {
    ForexHostContent(viewModel, onBackClick)
}

@Composable
private fun ForexHostContent(viewModel: ForexHostViewModel, onBackClick: () -> Unit) {
    // The controller is remembered, so its back stack survives recomposition.
    val navController = rememberNavController()
    // Each new host state recomposes this, and a null state is provided as is.
    val hostState = viewModel.hostState.collectAsState().value
    CompositionLocalProvider(LocalForexHostState provides hostState) {
        ForexHostNavGraph(viewModel, navController, onBackClick)
    }
}

// Pops the back stack, or calls onExit when there is nothing left to pop.
fun navigateBackOrExit(navController: NavHostController, onExit: () -> Unit) {
    if (!navController.popBackStack()) {
        onExit()
    }
}
