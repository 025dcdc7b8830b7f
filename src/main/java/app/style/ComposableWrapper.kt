/*
 * Replays a saved composable call, with kinds 0 and 1 choosing one of two theme surfaces and any
 * other kind choosing the back-press handler, always setting bit 0 of the saved changed flags.
 */
package app.style

import B0.*
import androidx.compose.runtime.Composer
import app.theme.AlternateThemeSurface
import app.util.CommonUtils

// Re-runs the captured composable call when its scope is recomposed.
internal class ComposableWrapper(
    private val enabled: Boolean,
    private val content: Function2<Composer, Int, Unit>,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (this.kind) {
            // The surface kinds pass the flags through B0.e_2.i0, while the back-press handler
            // receives them unchanged.
            0 -> ThemeSurface.renderSurface(enabled, content, composer, B0.e_2.i0(changedFlags or 1), defaultFlags)
            1 -> AlternateThemeSurface.renderSurface(enabled, content, composer, B0.e_2.i0(changedFlags or 1), defaultFlags)
            else -> CommonUtils.OnBackPressedHandler(enabled, content, composer, changedFlags or 1, defaultFlags)
        }
    }
}
