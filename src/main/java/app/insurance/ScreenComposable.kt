/*
 * A navigation-destination body that ignores its scope, back-stack entry and changed flags, and
 * renders one of three screens picked by variant.
 */
package app.insurance

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.ui.screens.ComposeScreens
import app.compose3.ComposeHelpers
import app.util2.ScreenHelpers
import app.visa.flow.NoopLambda

class ScreenComposable(
    private val label: String,
    private val content: Function0<Unit> = NoopLambda,
    private val variant: Int = 1
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // Variants 0 and 1 pick fixed screens, and any other value, such as 2 or -1, falls to the
        // last branch; every branch passes 0 as its changed flags.
        when (variant) {
            0 -> ComposeScreens.InsuranceHostEntry(label, content, composer, 0)
            1 -> ComposeHelpers.SelectApptRoute(label, content, composer, 0)
            else -> ScreenHelpers.ValraRoScreen(label, content, composer, 0)
        }
    }
}
