package app.auth.password

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.ui6.UiUtils

/**
 * Content of the email-password route: the screen takes its view model from the back stack entry,
 * which carries the route's email and email_password_type arguments.
 */
class ComposableScreenLambda(
    private val onBack: () -> Unit,
    private val onSignedIn: (Any?) -> Any?,
    private val kind: Int,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // Default bit 1: the view model parameter is left to the screen.
        UiUtils.EmailPasswordScreen(null, onBack, { onSignedIn(it) }, composer, 0, 1)
    }
}
