/*
 * Builds RowScope button bodies from a flag, each a Box that stacks a spinner and a label and uses
 * alpha so that only one of them shows. Both children stay composed and measured, so the Box keeps
 * the same size whether the spinner or the label is visible. PaymentSheetContent uses walletButton
 * as the body of its net-banking button.
 */
package app.banks

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.style.ColorPalette
import app.style.TypographyDefaults

/**
 * Button bodies that swap their label for a progress spinner while [enabled] is set.
 */
object PaymentOptionButton {
    /**
     * The Box fills the button width and centres both children, so the 28 dp spinner sits over the
     * middle of the label.
     */
    fun walletButton(enabled: Boolean): @Composable RowScope.() -> Unit = {
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(
                modifier = Modifier.size(28.dp).alpha(if (enabled) 1f else 0f),
                color = ColorPalette.onButton,
                strokeWidth = 3.dp,
                strokeCap = StrokeCap.Round,
            )
            // Alpha 0 hides the text but it still takes part in layout, so the button's height
            // does not change when the spinner appears.
            Text(
                "Pay via Net Banking",
                modifier = Modifier.alpha(if (enabled) 0f else 1f),
                color = ColorPalette.onButton,
                style = TypographyDefaults.bodyLarge,
            )
        }
    }

    /**
     * Unlike walletButton, this body uses Material 2 Text and spinner, puts fillMaxWidth on the
     * text instead of the Box, and colors the spinner black.
     */
    fun proceedToPay(enabled: Boolean): @Composable RowScope.() -> Unit = {
        Box(contentAlignment = Alignment.Center) {
            androidx.compose.material.Text(
                "Proceed to Pay",
                modifier = Modifier.alpha(if (enabled) 0f else 1f).fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = TypographyDefaults.headlineLarge,
            )
            // The spinner is declared after the text, so the Box draws it above the label.
            androidx.compose.material.CircularProgressIndicator(
                modifier = Modifier.alpha(if (enabled) 1f else 0f).size(30.dp),
                color = Color.Black,
                strokeCap = StrokeCap.Round,
            )
        }
    }
}
