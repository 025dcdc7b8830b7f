/*
 * Draws a 24 dp round badge with the palette's icon background and a 16 dp close icon centered in
 * it. Because the circle clip comes before the background, the rectangular fill is cut to the
 * circle.
 */
package app.cyvatec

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
import app.compose.util2.JsonIconsHolder.getCloseIcon
import app.style.ColorPalette

// Small round badge holding the close icon.
internal val IconBoxComposable: @Composable () -> Unit = {
  Box(
    modifier = Modifier
      .size(24.dp)
      .clip(CircleShape)
      .background(ColorPalette.iconBackground, RectangleShape),
    contentAlignment = Alignment.Center,
  ) {
    // With a null contentDescription, accessibility services treat the icon as decorative and
    // announce nothing for it.
    Icon(getCloseIcon(), contentDescription = null, modifier = Modifier.size(16.dp))
  }
}
