package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.style.ColorPalette

/** Design-system tokens under the names the payment screens import; the same palette and type scale as AppColors and AppTypography. */
val Blue10: Color = ColorPalette.accent
val TextDark: Color = ColorPalette.textColor

val HeadingSmall: TextStyle = AppTypography.heading
val TitleSemiBold: TextStyle = AppTypography.titleMedium
val BodyMedium: TextStyle = AppTypography.label
val BodyRegular: TextStyle = AppTypography.Body
val CaptionMedium: TextStyle = AppTypography.labelMedium
val OverlineBold: TextStyle = AppTypography.labelSmall.copy(fontWeight = FontWeight.Bold, letterSpacing = 0.5.sp)
