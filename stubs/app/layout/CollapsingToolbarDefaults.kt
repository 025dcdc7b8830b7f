// Join: app.layout.CollapsingToolbarDefaults.spacer / Spacer are compose foundation-layout's Spacer(modifier)
package app.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import e0.compose

object CollapsingToolbarDefaults {
    @Composable fun spacer(modifier: Modifier) = androidx.compose.foundation.layout.Spacer(modifier)

    fun Spacer(modifier: Modifier, composer: Composer) = composer.compose { androidx.compose.foundation.layout.Spacer(modifier) }
}
