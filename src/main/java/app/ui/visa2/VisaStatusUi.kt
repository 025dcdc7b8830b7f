package app.ui.visa2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.checkout.models.Country
import theme.AppColors
import theme.AppTypography

/**
 * Small pieces of the visa status screens. The decompiled restart lambdas call them with their own
 * composer and flags, through the overloads that take a Composer.
 */
@Suppress("UNCHECKED_CAST")
object VisaStatusUi {
    private fun call(composer: Composer, changed: Int, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit)(composer, changed and 1)

    /** An icon and a line of text, with an optional clickable label at the end. */
    @Composable
    fun OptionalInfoText(modifier: Modifier = Modifier, iconRes: Int, text: String, label: String, onClick: () -> Unit) {
        Row(
            modifier = modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(20.dp), tint = AppColors.iconTint)
            Text(text, modifier = Modifier.weight(1f), style = AppTypography.body, color = AppColors.TextPrimary)
            if (label.isNotEmpty()) {
                Text(label, modifier = Modifier.clickable(onClick = onClick), style = AppTypography.label, color = AppColors.primary)
            }
        }
    }

    fun OptionalInfoText(
        modifier: Modifier?, iconRes: Int, text: String, label: String, onClick: () -> Unit,
        composer: Composer, changed: Int, defaults: Int
    ) = call(composer, changed) { OptionalInfoText(modifier ?: Modifier, iconRes, text, label, onClick) }

    /** A title over the country's name; the row is clickable while enabled. */
    @Composable
    fun CountryRow(modifier: Modifier = Modifier, title: String, country: Country, isEnabled: Boolean, onClick: () -> Unit) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .clickable(enabled = isEnabled, onClick = onClick)
                .padding(vertical = 12.dp)
        ) {
            Text(title, style = AppTypography.bodySmall, color = AppColors.TextSecondary)
            Text(country.countryName, style = AppTypography.titleSmall, color = if (isEnabled) AppColors.TextPrimary else AppColors.hintText)
        }
    }

    fun CountryRow(
        modifier: Modifier?, title: String, country: Country, isEnabled: Boolean, onClick: () -> Unit,
        composer: Composer, changed: Int, defaults: Int
    ) = call(composer, changed) { CountryRow(modifier ?: Modifier, title, country, isEnabled, onClick) }

    /** Title and subtitle of the verify-visa card; [color] is the title's packed Color. */
    @Composable
    fun VerifyVisaHeader(modifier: Modifier = Modifier, color: Long, title: String, subtitle: String) {
        Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(title, style = AppTypography.titleMedium, color = Color(color.toULong()))
            Text(subtitle, style = AppTypography.body, color = AppColors.TextSecondary)
        }
    }

    fun VerifyVisaHeader(
        modifier: Modifier?, color: Long, title: String, subtitle: String,
        composer: Composer, changed: Int, defaults: Int
    ) = call(composer, changed) { VerifyVisaHeader(modifier ?: Modifier, color, title, subtitle) }

    @Composable
    fun SectionDivider(modifier: Modifier = Modifier) =
        HorizontalDivider(modifier = modifier.padding(vertical = 16.dp), thickness = 1.dp, color = AppColors.divider)
}
