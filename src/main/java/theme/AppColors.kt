package theme

import androidx.compose.ui.graphics.Color
import app.style.ColorPalette

/** The colours that the shared screens name; the same palette as [ColorPalette]. */
object AppColors {
    @get:JvmName("getPrimaryStyle")
    val Primary = ColorPalette.primary
    val primary = Primary
    val PrimaryDark = ColorPalette.primaryDark
    @get:JvmName("getPrimaryLightStyle")
    val PrimaryLight = ColorPalette.primarySoft
    val primaryLight = PrimaryLight
    @get:JvmName("getAccentStyle")
    val Accent = ColorPalette.accent
    val ACCENT = Accent
    val accent = Accent
    val accentColor = Accent
    val accentBackground = ColorPalette.highlight
    val EMPHASIS = ColorPalette.textColor
    val TextPrimary = ColorPalette.textColor
    @get:JvmName("getTextSecondaryStyle")
    val TextSecondary = ColorPalette.textSecondary
    val textSecondary = TextSecondary
    val secondaryText = TextSecondary
    val labelText = ColorPalette.messageText
    val hintText = ColorPalette.textMuted
    val statusTitle = ColorPalette.textColor
    val iconSecondary = ColorPalette.textMuted
    val iconTint = ColorPalette.iconTint
    val neutral = ColorPalette.gray
    val Surface = Color.White
    val ScreenBackground = ColorPalette.headerBackground
    val topBarBackground = Color.White
    val bannerBackground = ColorPalette.banner
    val PICKER_BACKGROUND = ColorPalette.cardBackground
    val uploadBackground = ColorPalette.highlight
    val dotBackground = ColorPalette.iconBackground
    val ratingBackground = Color(0xFFFFF1D7)
    val buttonBackground = ColorPalette.buttonBackground
    val chipBackground = ColorPalette.cardBackground
    val chipBorder = ColorPalette.outline
    val selectedChip = ColorPalette.selection
    val unselectedChip = ColorPalette.cardBackground
    val selected = ColorPalette.primary
    val selectedCard = ColorPalette.highlight
    val unselected = ColorPalette.outline
    @get:JvmName("getBorderStyle")
    val Border = ColorPalette.outline
    val border = Border
    val borderColor = Border
    val dashBorder = ColorPalette.placeholderTint
    val PreviewBorder = ColorPalette.cardBorder
    @get:JvmName("getOutlineStyle")
    val Outline = ColorPalette.outline
    val outline = Outline
    @get:JvmName("getDividerStyle")
    val Divider = ColorPalette.divider
    val DIVIDER = Divider
    val divider = Divider
    val separator = Divider
    val GradientStart = ColorPalette.primary
    val GradientEnd = ColorPalette.accent
    val POSITIVE = ColorPalette.SuccessColor
    val success = POSITIVE
    val appointmentConfirmed = ColorPalette.statusApproved
    val requestReceived = Color(0xFFA87D18)
    val Warning = Color(0xFFFDB022)
    val error = ColorPalette.etaDelayed
    val errorIcon = error
}
