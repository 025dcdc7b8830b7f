package app.theme

import androidx.compose.ui.graphics.Color
import app.style.ColorPalette

/** Colours of the pager's close button and frame, taken from the app palette. */
object AppPalette {
    val circleBackground: Color = ColorPalette.messageText
    val borderColor: Color = ColorPalette.cardBorder
}
