package appnav

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

/** The app's navigation: its controller and the screen shown at each destination route. */
class AppState(
    val navController: NavHostController,
    val screens: Map<String, @Composable (startIndex: Int, onBack: () -> Unit) -> Unit>,
)
