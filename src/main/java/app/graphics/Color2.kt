package app.graphics

import androidx.compose.ui.graphics.Color
import app.style.ColorPalette

/** Plain colours and icon tints shared by the scan overlay, the PDF pager and the toolbars. */
object Color2 {
    val black: Color = Color.Black
    val white: Color = Color.White
    val yellow: Color = Color.Yellow
    val tintColor: Color = ColorPalette.iconTint
    val iconTint: Color = ColorPalette.iconTint
    val closeIconTint: Color = ColorPalette.closeIconTint
    val searchIconTint: Color = ColorPalette.textMuted

    fun withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)
}
