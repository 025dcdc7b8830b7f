package graphics

import androidx.compose.ui.graphics.Color
import app.style.ColorPalette

/** Fill behind the small labels of the passport scan screen. */
val Color.Companion.labelBackground: Color get() = ColorPalette.iconBackground
