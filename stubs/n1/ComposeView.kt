// Join: n1.s_2 is androidx.compose.ui.platform.AndroidComposeView (internal), named by its public interface ViewRootForTest; s_2.f(view, direction, rect) = its private onRequestFocusForOwner, reached by reflection
package n1

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.ViewRootForTest

typealias s_2 = ViewRootForTest

fun ViewRootForTest.Companion.f(view: ViewRootForTest, direction: FocusDirection?, rect: Rect?): Boolean =
    view.view.javaClass.declaredMethods.first { it.name.startsWith("onRequestFocusForOwner") }
        .apply { isAccessible = true }.invoke(view, direction, rect) as Boolean

/** Owner.focusOwner: the view's FocusOwner (internal), handed on untyped. */
val ViewRootForTest.focusOwner: Any get() = OwnerFocus.focusOwner(this)
