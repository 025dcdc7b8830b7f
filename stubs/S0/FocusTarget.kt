// Join: S0.t_2 is androidx.compose.ui.focus.FocusTargetNode (internal); S0.e_2 = FocusTransactionsKt + TwoDimensionalFocusSearchKt + FocusInteropUtils_androidKt; S0.i_2.i = requestFocus's onFound
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package S0

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.findChildCorrespondingToFocusEnter
import androidx.compose.ui.focus.requestFocus
import androidx.compose.ui.focus.requestInteropFocus
import androidx.compose.ui.focus.toAndroidFocusDirection

internal typealias t_2 = FocusTargetNode

/** fetchFocusProperties(); its a = canFocus. */
internal fun FocusTargetNode.B0(): FocusProperties = fetchFocusProperties()
val FocusProperties.a: Boolean get() = canFocus

internal object e_2 {
    /** requestFocus(). */
    @JvmStatic fun B(node: FocusTargetNode): Boolean = node.requestFocus()

    /** findChildCorrespondingToFocusEnter(FocusDirection(direction), onFound). */
    @JvmStatic fun i(node: FocusTargetNode, direction: Int, onFound: (FocusTargetNode) -> Boolean): Boolean =
        node.findChildCorrespondingToFocusEnter(FocusDirection(direction), onFound)

    /** requestInteropFocus(view, direction, rect). */
    @JvmStatic fun E(view: android.view.View, direction: Int?, rect: android.graphics.Rect?): Boolean =
        view.requestInteropFocus(direction, rect)

    /** toAndroidFocusDirection(). */
    @JvmStatic fun J(direction: FocusDirection): Int? = direction.toAndroidFocusDirection()
}

/** The direction as FocusDirection's field a (its value) hands it on. */
val FocusDirection.a: FocusDirection get() = this

internal object i_2 {
    /** FocusRequesterModifierNode.requestFocus's onFound: focus the child found. */
    @JvmField val i: (FocusTargetNode) -> Boolean = { it.requestFocus() }
}
