package theme

import androidx.compose.ui.text.TextStyle
import app.style.ColorPalette

/** Text styles of the support, expert and settings screens, from [AppTypography]. */
object AppTextStyles {
    val title: TextStyle = AppTypography.title
    val sectionHeading: TextStyle = AppTypography.titleMedium
    val expertHeading: TextStyle = AppTypography.titleMedium
    val cardTitle: TextStyle = AppTypography.CardTitle
    val personName: TextStyle = AppTypography.titleSmall
    val agentName: TextStyle = AppTypography.titleSmall
    val agentRole: TextStyle = AppTypography.caption
    val body: TextStyle = AppTypography.body
    val messageStyle: TextStyle = AppTypography.body
    val valueStyle: TextStyle = AppTypography.bodyBold
    val input: TextStyle = AppTypography.bodyLarge
    val label: TextStyle = AppTypography.label
    val labelStyle: TextStyle = AppTypography.label.copy(color = ColorPalette.textSecondary)
    val countLabel: TextStyle = AppTypography.labelMedium
    val chipLabel: TextStyle = AppTypography.chipLabel
    val caption: TextStyle = AppTypography.caption
    val versionText: TextStyle = AppTypography.caption.copy(color = ColorPalette.textMuted)
    val buttonLabel: TextStyle = AppTypography.button
}
