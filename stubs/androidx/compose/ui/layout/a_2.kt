// Join: androidx.compose.ui.layout.a_2 is OnGloballyPositionedModifierKt + OnRemeasuredModifierKt + LayoutModifierKt merged by R8
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

object a_2 {
    /** onGloballyPositioned(onGloballyPositioned). */
    @Suppress("UNCHECKED_CAST")
    fun d(m: Modifier?, block: Function1<*, *>): Modifier = (m ?: Modifier).onGloballyPositioned { (block as Function1<LayoutCoordinates, Any?>)(it) }

    /** onSizeChanged(onSizeChanged). */
    @Suppress("UNCHECKED_CAST")
    fun e(m: Modifier, block: Function1<*, *>): Modifier = m.onSizeChanged { (block as Function1<IntSize, Any?>)(it) }

    /** layout(measure). */
    @Suppress("UNCHECKED_CAST")
    fun b(m: Modifier, measure: Function3<*, *, *, *>): Modifier = m.layout { measurable, constraints: Constraints ->
        (measure as Function3<MeasureScope, Measurable, Constraints, MeasureResult>)(this, measurable, constraints)
    }
}
