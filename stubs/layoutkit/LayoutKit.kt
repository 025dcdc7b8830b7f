// Join: layoutkit is androidx.compose.foundation.layout under readable names (Arrangement, the Box/Row/Column measure policies, PaddingValues, Spacer)
package layoutkit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import e0.compose

object Arrangements {
    @JvmField val START: Arrangement.Horizontal = Arrangement.Start
    @JvmField val END: Arrangement.Horizontal = Arrangement.End
    @JvmField val TOP: Arrangement.Vertical = Arrangement.Top
    @JvmField val CENTER: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val SPACE_BETWEEN: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

/** BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
object BoxPolicies {
    @JvmStatic fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = e0.q_2.e(alignment, propagateMinConstraints)
}

/** ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed). */
object ColumnPolicies {
    @JvmStatic fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        e0.u_2.a(arrangement, alignment, composer, changed)
}

/** RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed). */
object RowPolicies {
    @JvmStatic fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        e0.m0_2.b(arrangement, alignment, composer, changed)
}

/** PaddingValues(start, top, end, bottom) in dp. */
fun PaddingValuesImpl(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** Spacer(modifier). */
object Spacers {
    @JvmStatic fun spacer(modifier: Modifier, composer: Composer) = composer.compose { androidx.compose.foundation.layout.Spacer(modifier) }
}
