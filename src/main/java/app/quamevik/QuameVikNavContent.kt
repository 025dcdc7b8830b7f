package app.quamevik

import androidx.compose.runtime.Composer

class QuameVikNavContent(
    val primaryAction: () -> Unit,
    val secondaryAction: () -> Unit,
    val flag: Boolean,
) : Function4<ComposableScope, NavEntry, Composer?, Int, Unit> {
    /**
     * scope, entry and changed are not passed on. The screen gets a changed mask of 0.
     */
    override fun invoke(scope: ComposableScope, entry: NavEntry, composer: Composer?, changed: Int) {
        // second argument left to its default
        CompareQuameVikScreen(flag, null, primaryAction, secondaryAction, composer, 0, 2)
    }
}
