// Join: app.layout.Arrangements and ColumnPolicies are compose foundation-layout's Arrangement and ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed)
package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object Arrangements {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
}

object ColumnPolicies {
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        layoutkit.ColumnPolicies.columnPolicy(arrangement, alignment, composer, changed)
}
