// Join: app.ui.compose4.ComposeLayoutFactory.layout is androidx.compose.ui.layout.MultiMeasureLayout(modifier, content, measurePolicy) with an explicit composer
package app.ui.compose4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import e0.compose

object ComposeLayoutFactory {
    @Suppress("DEPRECATION", "UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun layout(modifier: Modifier?, content: Any, measurePolicy: androidx.compose.ui.layout.MeasurePolicy, composer: Composer, changed: Int, defaults: Int) =
        composer.compose { MultiMeasureLayout(if (defaults and 1 != 0) Modifier else modifier ?: Modifier, content as @Composable () -> Unit, measurePolicy) }
}
