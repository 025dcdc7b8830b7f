package app.ui.support

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import installation.Checks

/**
 * Draws the [Checks] icon tinted with [color], without a content description.
 */
class IconContent(
    private val color: Color,
    private val iconSize: Int,
) {
    @Composable
    operator fun invoke() {
        // A null description marks the icon as decorative for accessibility services.
        Icon(
            imageVector = Checks.icon(),
            contentDescription = null,
            tint = color,
        )
    }
}
