package app.ui.compose2

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.checkout2.Traveler
import e0.bit
import e0.compose

/**
 * The traveler picker (an app composable R8 merged into c_2): one chip per traveler, the selected
 * one checked; a tap hands that traveler to [onChange].
 */
@Suppress("UnusedReceiverParameter")
fun com.bumptech.glide.c_2.u(
    modifier: Modifier?, travelers: List<*>, selected: Traveler?, onChange: (Any?) -> Any?, composer: Composer, changed: Int, defaults: Int,
) = composer.compose {
    Row(
        (if (defaults.bit(0)) Modifier else modifier ?: Modifier).horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        travelers.filterIsInstance<Traveler>().forEach { traveler ->
            FilterChip(
                selected = traveler.travelerId == selected?.travelerId,
                onClick = { onChange(traveler) },
                label = { Text(traveler.name) },
            )
        }
    }
}
