/*
 * Draws the redirect button's content as a spinner and a label stacked in one centered box.
 * enabled swaps which of the two is visible, and highlighted chooses the label color. Both stay
 * measured whatever the flags are, so the box size does not change when the spinner appears.
 */
package app.kyc.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.style.ColorPalette
import app.style.TypographyDefaults

/**
 * Redirect button content: a spinner and the label share one box and only one of them is visible.
 */
@Composable
fun RowScope.RedirectButtonContent(enabled: Boolean, highlighted: Boolean) {
    Box(contentAlignment = Alignment.Center) {
        // Opaque only when enabled; otherwise it is invisible but still takes up its 26dp of
        // layout.
        CircularProgressIndicator(
            modifier = Modifier.alpha(if (enabled) 1f else 0f).size(26.dp),
            color = ColorPalette.primary,
            strokeWidth = 3.5.dp,
            strokeCap = StrokeCap.Round,
        )
        // Hidden while the spinner shows; highlighted colors it primary, otherwise secondary.
        Text(
            text = "Redirect to bank website",
            style = TypographyDefaults.labelLarge,
            color = if (highlighted) ColorPalette.primary else ColorPalette.secondary,
            modifier = Modifier.alpha(if (enabled) 0f else 1f).fillMaxSize().padding(vertical = 4.dp),
            textAlign = TextAlign.Center,
        )
    }
}
