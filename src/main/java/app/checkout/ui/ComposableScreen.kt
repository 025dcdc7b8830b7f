/*
 * Supplies the body of a navigation destination: it ignores the scope, back stack entry and
 * changed value and passes both strings and the callback onward. Kind 0 shows TravelerRoute, and
 * any other kind shows ErrorReporter.Screen, with flags always 0.
 */
package app.checkout.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.compose.util.ScreenUtils
import app.ui.support2.ErrorReporter
import kotlin.jvm.internal.Lambda

/**
 * Content of a navigation destination; [kind] selects the screen shown.
 */
class ComposableScreen(
    val firstArg: String,
    val secondArg: String,
    onAction: Lambda<*>,
    val kind: Int
) : Lambda<Unit>(4), Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * The cast runs once at construction, so onAction must be a no-argument function.
     */
    @Suppress("UNCHECKED_CAST")
    val onAction: () -> Unit = onAction as () -> Unit

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                ScreenUtils.TravelerRoute(firstArg, secondArg, onAction, composer, 0)
            }
            else -> {
                ErrorReporter.Screen(firstArg, secondArg, onAction, composer, 0)
            }
        }
    }
}
