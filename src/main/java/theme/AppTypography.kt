package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.style.ColorPalette
import app.style.TypographyDefaults

/** The type scale of the shared screens, in the app's font family. */
object AppTypography {
    val fontFamily: FontFamily = TypographyDefaults.fontFamily

    private fun style(size: TextUnit, weight: FontWeight, lineHeight: TextUnit = TextUnit.Unspecified) =
        TextStyle(fontFamily = fontFamily, fontWeight = weight, fontSize = size, lineHeight = lineHeight,
            color = ColorPalette.textColor)

    val display = style(32.sp, FontWeight.Bold, 40.sp)
    val headline = style(24.sp, FontWeight.Bold, 32.sp)
    val heading = style(20.sp, FontWeight.SemiBold, 28.sp)
    val screenTitle = heading
    val titleLarge = style(20.sp, FontWeight.SemiBold, 28.sp)
    @get:JvmName("getCapitalTitle")
    val Title = style(18.sp, FontWeight.SemiBold, 26.sp)
    val TITLE = Title
    val title = Title
    val titleText = Title
    val titleStyle = Title
    val titleBold = style(18.sp, FontWeight.Bold, 26.sp)
    val titleMedium = style(16.sp, FontWeight.SemiBold, 24.sp)
    val sectionTitle = titleMedium
    val formTitle = titleMedium
    val monthTitle = titleMedium
    val noticeTitle = titleMedium
    val titleSmall = style(14.sp, FontWeight.SemiBold, 20.sp)
    val CardTitle = titleSmall
    val ItemTitle = titleSmall
    val rowTitle = titleSmall
    @get:JvmName("getCapitalSubtitle")
    val Subtitle = style(14.sp, FontWeight.Medium, 20.sp).copy(color = ColorPalette.textSecondary)
    val subtitle = Subtitle
    val subtitleStyle = Subtitle
    val bodyLarge = style(16.sp, FontWeight.Normal, 24.sp)
    @get:JvmName("getBodyStyle")
    val Body = style(14.sp, FontWeight.Normal, 20.sp)
    val BODY = Body
    val body = Body
    val bodyMedium = Body
    val bulletText = Body
    @get:JvmName("getBodyBoldStyle")
    val BodyBold = style(14.sp, FontWeight.SemiBold, 20.sp)
    val bodyBold = BodyBold
    val bodySmall = style(12.sp, FontWeight.Normal, 16.sp)
    @get:JvmName("getCaptionStyle")
    val Caption = style(12.sp, FontWeight.Normal, 16.sp).copy(color = ColorPalette.textSecondary)
    val caption = Caption
    val label = style(14.sp, FontWeight.Medium, 20.sp)
    val labelText = label
    val labelMedium = style(12.sp, FontWeight.Medium, 16.sp)
    val labelSmall = style(10.sp, FontWeight.Medium, 14.sp)
    val weekdayLabel = labelSmall.copy(color = ColorPalette.textSecondary)
    val dayNumber = style(14.sp, FontWeight.Medium, 20.sp)
    @get:JvmName("getChipLabelStyle")
    val ChipLabel = labelMedium
    val chipLabel = ChipLabel
    @get:JvmName("getButtonStyle")
    val Button = style(16.sp, FontWeight.SemiBold, 24.sp).copy(color = ColorPalette.buttonText)
    val button = Button
    val ButtonLabel = Button
    val buttonText = Button
}
