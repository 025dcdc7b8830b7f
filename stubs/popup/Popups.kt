// Stand-in: popup.PopupLayoutView, PositionCallback, ContentLambda, PopupMeasurePolicy and PopupLambdas are the pieces of compose-ui's Popup (PopupLayout, its SimpleStack and callbacks, internal to the library); AppendedSemanticsElement is Modifier.semantics
package popup

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.popup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Constraints

/** Modifier.semantics(mergeDescendants, properties). */
fun AppendedSemanticsElement(properties: SemanticsPropertyReceiver.() -> Unit, mergeDescendants: Boolean): Modifier =
    Modifier.semantics(mergeDescendants, properties)

object PopupLambdas {
    /** The popup's semantics: it is a popup. */
    @JvmField val SEMANTICS: SemanticsPropertyReceiver.() -> Unit = { popup() }
}

/** The window a popup is laid out in. */
interface PopupLayoutView {
    /** True once the parent's bounds and the popup's size are known. */
    val canCalculatePosition: Boolean
    fun updateParentLayoutCoordinates(parentLayoutCoordinates: LayoutCoordinates)
}

/** onGloballyPositioned of the popup's content: hands the new coordinates to the popup window. */
class PositionCallback(private val popupLayout: PopupLayoutView, private val index: Int) : (Any?) -> Any? {
    override fun invoke(coordinates: Any?) {
        popupLayout.updateParentLayoutCoordinates((coordinates as LayoutCoordinates).parentLayoutCoordinates!!)
    }
}

/** The popup's content: the latest content lambda held in [content]. */
class ContentLambda(private val content: State<Any?>, private val index: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?) {
        val c = composer as Composer
        if (((changed as Int) and 3) == 2 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            (content.value as Function2<Composer, Int, Any?>)(c, 0)
        }
    }
}

/** SimpleStack's policy: every child measured against the loosened constraints, stacked at the origin; the size is the largest child's. */
object PopupMeasurePolicy : MeasurePolicy {
    val INSTANCE get() = this

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val placeables = measurables.map { it.measure(loose) }
        val width = placeables.maxOfOrNull { it.width } ?: 0
        val height = placeables.maxOfOrNull { it.height } ?: 0
        return layout(width.coerceAtLeast(constraints.minWidth), height.coerceAtLeast(constraints.minHeight)) {
            placeables.forEach { it.placeRelative(0, 0) }
        }
    }
}
