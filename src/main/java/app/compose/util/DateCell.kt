package app.compose.util

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import theme.AppColors
import theme.AppTypography

/**
 * One day of a date row: weekday over day of month. A selected day is filled with the primary
 * colour; a disabled one is greyed out and does not react to taps.
 */
@Composable
fun DateCell(
    modifier: Modifier = Modifier,
    date: LocalDate,
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(12.dp)
    val textColor = when {
        selected -> Color.White
        enabled -> AppColors.TextPrimary
        else -> AppColors.hintText
    }
    Column(
        modifier = modifier
            .width(56.dp)
            .clip(shape)
            .background(if (selected) AppColors.primary else Color.Transparent)
            .border(1.dp, if (selected) AppColors.primary else AppColors.border, shape)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(vertical = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(date.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()), style = AppTypography.bodySmall, color = textColor)
        Text(date.dayOfMonth.toString(), style = AppTypography.titleSmall, color = textColor)
    }
}
