// Join: foundation.INSTANCE is the ColumnScopeInstance object as Java names it; foundation.BoxLayouts and ColumnLayouts are compose foundation-layout's box and column measure policies; ContentPadding is PaddingValues and FixedPadding(start, top, end, bottom) builds one in dp
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")
package foundation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

typealias ContentPadding = PaddingValues

fun FixedPadding(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = layoutkit.PaddingValuesImpl(start, top, end, bottom)

object BoxLayouts {
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        layoutkit.BoxPolicies.boxPolicy(alignment, propagateMinConstraints)
}

object ColumnLayouts {
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        layoutkit.ColumnPolicies.columnPolicy(arrangement, alignment, composer, changed)
}

val androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE: androidx.compose.foundation.layout.ColumnScope get() = this
