package app.ui.visa

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.checkout.models.Country
import theme.AppColors
import theme.AppTypography

/**
 * A country to pick: its flag ([flagRes], when known) before its name, outlined while [selected];
 * a disabled button is greyed. [count] visas or travellers for it show at the end when above zero.
 */
@Composable
fun CountryButton(selected: Boolean, country: Country, flagRes: Int?, enabled: Boolean, count: Int) {
    Row(
        Modifier.fillMaxWidth()
            .border(1.dp, if (selected) AppColors.primary else AppColors.border, RoundedCornerShape(8.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        if (flagRes != null) Icon(painterResource(flagRes), contentDescription = null, modifier = Modifier.size(24.dp), tint = androidx.compose.ui.graphics.Color.Unspecified)
        Text(country.countryName, modifier = Modifier.weight(1f), style = AppTypography.body, color = if (enabled) AppColors.TextPrimary else AppColors.hintText)
        if (count > 0) Text(count.toString(), style = AppTypography.label, color = AppColors.TextSecondary)
    }
}

/** A country's name with its dial code; [highlighted] rows are drawn in the primary colour. */
@Composable
fun CountryRow(highlighted: Boolean, country: Country, showCode: Boolean, index: Int) {
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("${index + 1}.", style = AppTypography.bodySmall, color = AppColors.TextSecondary)
        Text(country.countryName, modifier = Modifier.weight(1f), style = AppTypography.body, color = if (highlighted) AppColors.primary else AppColors.TextPrimary)
        if (showCode) Text("+" + country.dialCode, style = AppTypography.bodySmall, color = AppColors.TextSecondary)
    }
}

/** A dialog over the whole screen, closed by back or [onDismiss]. */
@Composable
fun FullscreenDialog(onDismiss: () -> Unit, content: @Composable () -> Unit) {
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Box(Modifier.fillMaxSize()) { content() }
    }
}
