/*
 * Draws a 24dp circular badge filled with AppPalette.circleBackground, with a 16dp close icon
 * tinted Color2.neutral centred inside it; it takes no parameters, so every call looks the same.
 */
package app.ui.pager

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.compose.util2.JsonIconsHolder
import app.theme.AppPalette
import app.ui6.Color2

@Composable
fun PlaceholderContent() {
    // Clipping to CircleShape before the background is drawn makes the RectangleShape fill show as
    // a circle.
    Box(
        modifier = Modifier
            .size(24.dp)
            .clip(CircleShape)
            .background(AppPalette.circleBackground, RectangleShape),
        contentAlignment = Alignment.Center

    ) {
        // A null contentDescription leaves this icon without an accessibility label.
        Icon(
            imageVector = JsonIconsHolder.getCloseIcon(),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = Color2.neutral
        )
    }
}
