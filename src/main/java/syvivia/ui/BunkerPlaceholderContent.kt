/*
 * Draws a fixed placeholder with no inputs or state: a close icon centred in a square-cornered
 * outlined box, with both the icon and the outline in the palette's outline colour.
 */
package syvivia.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.style.ColorPalette
import app.compose.util2.JsonIconsHolder as VisaFormComposables

@Composable
fun BunkerPlaceholderContent() {
    // Padding comes before border, so the 24 dp gap lies outside the outline. The icon's own 16 dp
    // padding separates it from the border.
    Box(
        modifier = Modifier
            .padding(24.dp)
            .border(1.dp, ColorPalette.OutlineColor, RectangleShape),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = VisaFormComposables.getCloseIcon(),
            contentDescription = null,
            modifier = Modifier.padding(16.dp),
            tint = ColorPalette.OutlineColor,
        )
    }
}
