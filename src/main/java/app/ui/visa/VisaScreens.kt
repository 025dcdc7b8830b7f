package app.ui.visa

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.navArgument
import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import com.calvitra.android.visaStatus.warRoom.syviVia.SyviViaViewModel
import e0.compose

/** Helpers the visa screens and their navigation graphs call under one name. */
object VisaScreens {
    /** A named navigation argument set up by [builder]. */
    fun createNamedEvent(name: String, builder: (NavArgumentBuilder) -> Unit): NamedNavArgument = navArgument(name, builder)

    /** A composable destination at [route], as app.ui.screens.ComposeScreens.addDialogWithOptions. */
    fun addDialogWithOptions(destination: androidx.navigation.NavGraphBuilder, route: String, list: List<NamedNavArgument>, enterTransition: Any?,
        exitTransition: Any?, popEnterTransition: Any?, popExitTransition: Any?, content: Any) =
        app.ui.screens.ComposeScreens.addDialogWithOptions(destination, route, list, enterTransition, exitTransition, popEnterTransition,
            popExitTransition, content, 0)

    /** The bunker screen with the caller's composer: null takes the screen's own view model. */
    fun SyviViaScreen(viewModel: SyviViaViewModel?, onBackClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        composer.compose { app.ui.visa.SyviViaScreen(viewModel ?: hiltViewModel(), onBackClick) }
}
