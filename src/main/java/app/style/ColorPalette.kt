package app.style

import androidx.compose.ui.graphics.Color

/** The app's colours: brand blue, slate text greys, light surfaces, and green, amber and red states. */
object ColorPalette {
    val primary = Color(0xFF5057EA)
    val primaryDark = Color(0xFF3239B8)
    val primaryLight = Color(0xFF7C82F0)
    val primaryVariant = Color(0xFF426BFC)
    val primarySoft = Color(0xFFCCCEF9)
    val secondary = Color(0xFF12B736)
    val accent = Color(0xFF426BFC)
    val highlight = Color(0xFFF2F6FF)
    val onPrimary = Color.White
    val surface = Color.White
    val banner = Color(0xFFF5F8FF)
    val bottomBar = Color.White
    val headerBackground = Color(0xFFF8FAFC)
    val cardBackground = Color(0xFFF8FAFC)
    val cardBorder = Color(0xFFE3E8EF)
    val iconBackground = Color(0xFFEEF2F6)
    val iconTint = Color(0xFF364152)
    val closeButtonBackground = Color(0xFFEEF2F6)
    val closeIconTint = Color(0xFF364152)
    val buttonBackground = primary
    val buttonContainer = primary
    val buttonText = Color.White
    val onButton = Color.White
    val textColor = Color(0xFF202939)
    @get:JvmName("getTextColorStyle")
    val TextColor = textColor
    val messageText = Color(0xFF364152)
    val textSecondary = Color(0xFF697586)
    val secondaryText = textSecondary
    val textMuted = Color(0xFF9AA4B2)
    val mutedLabel = textMuted
    val placeholderText = textMuted
    val placeholderTint = Color(0xFFCDD5DF)
    val lightGreyTextColor = Color(0xFFBEBEBE)
    val gray = Color(0xFF697586)
    val lightGray = Color(0xFFEAEBED)
    val divider = Color(0xFFE3E8EF)
    val dividerColor = divider
    @get:JvmName("getDividerColorStyle")
    val DividerColor = divider
    val DIVIDER = divider
    val outline = Color(0xFFCDD5DF)
    val OutlineColor = outline
    val HelpBorder = outline
    val selection = Color(0xFFCCCEF9)
    val selectionRange = Color(0xFFF2F6FF)
    val selectedBorder = primary
    val selectedTint = primary
    val selectedTabColor = primary
    val unselectedBorder = outline
    val unselectedTint = textMuted
    val scrollIndicator = Color(0xFFCDD5DF)
    val progressColor = primary
    val LoaderColor = primary
    val StepperTint = primary
    val DialAccent = Color(0xFFFFB800)
    val DialBackground = Color(0xFF202939)
    val bunkerText = Color(0xFFFFF1D7)
    val SuccessColor = Color(0xFF12B736)
    val statusApproved = Color(0xFF559E6A)
    val statusDefault = Color(0xFF697586)
    val etaDelayed = Color(0xFFD92D20)
}
