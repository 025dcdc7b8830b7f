package app.compose2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import theme.AppColors
import theme.AppTypography

/** The month and year of [date] heading a run of date cells; the selected month is drawn in the primary colour. */
@Composable
fun DateHeader(
    modifier: Modifier = Modifier,
    date: LocalDate,
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit
) {
    Text(
        "${date.month.getDisplayName(TextStyle.FULL, Locale.getDefault())} ${date.year}",
        modifier = modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = onClick)
            .padding(vertical = 8.dp),
        style = AppTypography.titleSmall,
        color = if (selected) AppColors.primary else AppColors.TextPrimary
    )
}
