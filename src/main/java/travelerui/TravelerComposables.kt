package travelerui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import e0.compose
import theme.AppTypography

/** The traveler section, called the way restart lambdas call composables: bit 0 of defaults leaves the modifier at its default. */
object TravelerComposables {
    /**
     * The header, the traveler's place in the group with their name (a tap hands [number] to
     * [onSelect]), a Change button that runs [onChange], and the footer.
     */
    @JvmStatic
    fun TravelerSection(
        modifier: Modifier?, total: Int, header: String?, footer: String?, name: String, number: Int,
        onChange: () -> Unit, onSelect: (Any?) -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        Column((if (defaults and 1 != 0) Modifier else modifier ?: Modifier).fillMaxWidth().padding(horizontal = 20.dp)) {
            header?.let { Text(it, style = AppTypography.titleMedium) }
            Row(Modifier.fillMaxWidth().clickable { onSelect(number) }.padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text("Traveler $number of $total", style = AppTypography.caption)
                    Text(name, style = AppTypography.bodyBold)
                }
                TextButton(onChange) { Text("Change", style = AppTypography.label) }
            }
            footer?.let { Text(it, style = AppTypography.caption) }
        }
    }
}
