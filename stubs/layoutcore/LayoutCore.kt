// Join: layoutcore.SubcomposeScope, MeasureOutcome and MeasureBlock are androidx.compose.ui.layout's SubcomposeMeasureScope, MeasureResult and MeasurePolicy, with the calls R8 made static
package layoutcore

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

typealias SubcomposeScope = SubcomposeMeasureScope
typealias MeasureOutcome = MeasureResult
typealias MeasureBlock = MeasurePolicy

/** MeasurePolicy.measure(measurables, constraints) in [scope], the constraints packed. */
fun MeasurePolicy.measure(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult =
    with(this) { scope.measure(measurables, Constraints(constraints)) }

/** subcompose(slotId, content) with content as a ComposableLambda (at run time the same Function2 a composable lambda is). */
@Suppress("UNCHECKED_CAST")
fun SubcomposeMeasureScope.subcompose(slotId: Any?, content: ComposableLambda): List<Measurable> =
    subcompose(slotId, (content as Any) as @Composable () -> Unit)
