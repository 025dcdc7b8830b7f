package app.compose.util

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import theme.AppColors
import theme.AppTypography

/**
 * The trip card of the insurance step: [label] over the trip's dates, which open the date picker
 * through [onDismiss] when tapped, and the [dayCount] with a stepper that reports -1 or +1 through
 * [onSelect]. A [style] other than 0 draws the card without its outline.
 */
@Composable
fun TripDatesSection(
    modifier: Modifier = Modifier, dayCount: Int, startDate: LocalDate, endDate: LocalDate, label: String,
    style: Int, onDismiss: () -> Unit, onSelect: (Int) -> Unit
) {
    val format = DateTimeFormatter.ofPattern("dd MMM yyyy")
    val shape = RoundedCornerShape(8.dp)
    Column(
        (if (style == 0) modifier.border(1.dp, AppColors.border, shape) else modifier).fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(label, style = AppTypography.bodySmall, color = AppColors.TextSecondary)
        Text(
            "${startDate.format(format)} - ${endDate.format(format)}",
            Modifier.clickable(onClick = onDismiss), style = AppTypography.titleSmall, color = AppColors.TextPrimary
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { onSelect(-1) }, enabled = dayCount > 1) { Text("-") }
            Text("$dayCount", style = AppTypography.titleMedium, color = AppColors.TextPrimary)
            TextButton(onClick = { onSelect(1) }) { Text("+") }
        }
    }
}
