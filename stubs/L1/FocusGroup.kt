// Join: L1.q_2 is androidx.compose.ui.viewinterop.FocusGroupPropertiesNode (file-private, so the node type; n = focusedChild); L1.m_2 is FocusGroupNode_androidKt's private helpers, reached by reflection
package L1

import android.graphics.Rect
import android.view.View
import androidx.compose.ui.Modifier

typealias q_2 = Modifier.Node

/** focusedChild. */
val Modifier.Node.n: View? get() = javaClass.getMethod("getFocusedChild").invoke(this) as View?

object m_2 {
    private val helpers = Class.forName("androidx.compose.ui.viewinterop.FocusGroupNode_androidKt")

    /** getView(node): the embedded view. */
    @JvmStatic fun e(node: Modifier.Node): View =
        helpers.getMethod("access\$getView", Modifier.Node::class.java).invoke(null, node) as View

    /** getCurrentlyFocusedRect(focusOwner, hostView, view). */
    @JvmStatic fun d(focusOwner: Any, hostView: View, view: View): Rect? =
        helpers.getMethod("access\$getCurrentlyFocusedRect", Class.forName("androidx.compose.ui.focus.FocusOwner"),
            View::class.java, View::class.java).invoke(null, focusOwner, hostView, view) as Rect?

    /** containsDescendant(view, other). */
    @JvmStatic fun c(view: View, other: View): Boolean =
        helpers.getMethod("access\$containsDescendant", View::class.java, View::class.java).invoke(null, view, other) as Boolean
}
