package app.ui6

import androidx.compose.ui.graphics.Color
import app.style.ColorPalette

/** Neutral tone of the pager pages: their card background and the tint of icons drawn on dark circles. */
object Color2 {
    val neutral: Color = ColorPalette.iconBackground
}
