/*
 * Holds two fixed button bodies, each a RowScope lambda that draws one label in the onButton color
 * and bodyLarge style; PaymentSheetContent hands bankTransferButton to its first Button.
 */
package app.banks

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.style.ColorPalette
import app.style.TypographyDefaults

/** Fixed button labels. */
object PaymentButtonContent {
    @JvmField
    val closeButton: @Composable RowScope.() -> Unit = {
        Text("Close", color = ColorPalette.onButton, style = TypographyDefaults.bodyLarge)
    }
    @JvmField
    val bankTransferButton: @Composable RowScope.() -> Unit = {
        Text("Pay via Bank Transfer", color = ColorPalette.onButton, style = TypographyDefaults.bodyLarge)
    }
}
