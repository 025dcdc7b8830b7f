package app.phoneauth2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.checkout.models.Country
import app.checkout.models.CountryLists
import app.style.ColorPalette
import theme.AppTypography

/** A country of the picker list: its flag and name, with a check while [selected]; a tap picks it. */
@Composable
fun CountryOption(item: Country, selected: Boolean, onClick: (Country) -> Unit) {
    Row(Modifier.fillMaxWidth().clickable { onClick(item) }.padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically) {
        CountryLabel(item, Modifier.weight(1f))
        if (selected) Icon(Icons.Filled.Check, contentDescription = null, tint = ColorPalette.primary)
    }
}

/** A country of the picker as an outlined button, outlined in the primary colour while [selected]. */
@Composable
fun CountryButton(item: Country, selected: Boolean, onClick: (Country) -> Unit) {
    val shape = RoundedCornerShape(12.dp)
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)
        .border(BorderStroke(1.dp, if (selected) ColorPalette.primary else ColorPalette.textMuted), shape)
        .clickable { onClick(item) }.padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically) {
        CountryLabel(item, Modifier)
    }
}

@Composable
private fun CountryLabel(item: Country, modifier: Modifier) =
    Text("${with(CountryLists) { item.toFlagEmoji() }}  ${item.displayName}", modifier, color = ColorPalette.textColor,
        style = AppTypography.bodyMedium)

@Suppress("UNCHECKED_CAST")
private fun call(composer: Composer, changed: Int, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit)(composer, changed and 1)

@JvmName("CountryOptionWithComposer")
fun CountryOption(item: Country, selected: Boolean, onClick: (Country) -> Unit, composer: Composer, changed: Int) =
    call(composer, changed) { CountryOption(item, selected, onClick) }

@JvmName("CountryButtonWithComposer")
fun CountryButton(item: Country, selected: Boolean, onClick: (Country) -> Unit, composer: Composer, changed: Int) =
    call(composer, changed) { CountryButton(item, selected, onClick) }
