/*
 * Draws the sheet body unless (changed and 3) equals 2 while the composer is skipping. It wraps
 * SheetBodyContent in a composable lambda and renders it in a Surface with modifier, color and
 * contentColor. tonalElevation goes to the body content, while the Surface itself gets 0.0f for
 * both elevations.
 */
package app.lazylist

import J0.*
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class SheetSurfaceContent(
    val modifier: Modifier,
    val color: Long,
    val contentColor: Long,
    val content: Function3<Any?, Composer, Int, Unit>,
    val tonalElevation: Float,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val surfaceContent = J0.b_2.b(1725620860, composer, SheetBodyContent(content, tonalElevation))
            SurfaceKt.Surface(
                modifier,
                null,
                color,
                contentColor,
                0.0f,
                0.0f,
                null,
                surfaceContent,
                composer,
                12582912,
                114
            )
        }
    }
}
