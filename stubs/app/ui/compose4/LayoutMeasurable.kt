// Join: app.ui.compose4.LayoutMeasurable is androidx.compose.ui.layout.Measurable; LayoutMeasurables.measure takes packed Constraints, for Java callers
package app.ui.compose4

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

typealias LayoutMeasurable = Measurable

object LayoutMeasurables {
    @JvmStatic fun measure(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))
}
