/*
 * Composites the scrim color over a given color, so the scrim's alpha sets how much of the input
 * shows.
 */
package shadow

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

object InsetsValueMapper : (Color) -> Color {

    override fun invoke(value: Color): Color {
        return scrimColor.compositeOver(value)
    }
}
