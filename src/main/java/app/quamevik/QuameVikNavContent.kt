/*
 * Navigation entry content that ignores the animated scope, the NavEntry and the incoming changed
 * mask. It renders CompareQuameVikScreen with the stored flag, using the two actions as the back
 * and load-money callbacks.
 */
package app.quamevik

import androidx.compose.animation.AnimatedContentScope as ComposableScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.tree.NavEntry

class QuameVikNavContent(
    val primaryAction: () -> Unit,
    val secondaryAction: () -> Unit,
    val flag: Boolean,
) : Function4<ComposableScope, NavEntry, Composer?, Int, Unit> {
    override fun invoke(scope: ComposableScope, entry: NavEntry, composer: Composer?, changed: Int) {
        // second argument left to its default
        val content: @Composable () -> Unit = { CompareQuameVikScreen(flag, onBackClick = primaryAction, onLoadMoney = secondaryAction) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer?, Int) -> Unit)(composer, 0)
    }
}
