package theme

import androidx.compose.ui.text.TextStyle
import app.style.ColorPalette

/** Text styles of the document list, login, country, payment and visa-status rows, from [AppTypography]. */
object TextStyles {
    val EMPTY_STATE: TextStyle = AppTypography.titleMedium.copy(color = ColorPalette.textSecondary)
    val BODY: TextStyle = AppTypography.body
    val CAPTION: TextStyle = AppTypography.caption
    val PAYMENT: TextStyle = AppTypography.titleMedium
    val LABEL: TextStyle = AppTypography.label
}
