/*
 * Draws a 24dp icon picked by iconType: 0 and 1 paint two different drawable resources as images,
 * and any other value draws badgeIcon on a light grey circle. The box is clipped before its
 * background is drawn, so the fill stays inside the circle. The companion object keeps one shared
 * instance per branch for callers to reuse, and textContent, despite its name, draws the circled
 * badge.
 */
package app.navigation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.icons.badgeIcon

// Small 24dp icons; iconType selects which one is drawn.
class PlaceholderIconContent(
    private val iconType: Int
) {

    /**
     * Every branch passes a null contentDescription, so accessibility services treat the icon as
     * decorative.
     */
    @Composable
    operator fun invoke() {
        when (iconType) {
            0 -> Image(
                painter = painterResource(id = 2131231765),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
            1 -> Image(
                painter = painterResource(id = 2131231751),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
            else -> {
                // 16dp vector icon centred on a light grey circle
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .clip(CircleShape)
                        .background(Color(0xFFEAEBED)),
                    contentAlignment = Alignment.Center
                ) {
                    // A 16dp icon in the 24dp circle leaves 4dp of grey on each side.
                    Icon(
                        imageVector = badgeIcon,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp)
                    )
                }
            }
        }
    }

    companion object {
        val firstIcon      = PlaceholderIconContent(0)
        val secondIcon     = PlaceholderIconContent(1)
        val textContent    = PlaceholderIconContent(2)
    }
}
