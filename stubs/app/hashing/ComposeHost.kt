// Stand-in: compose ui's AndroidComposeView and its accessibility delegate (internal there) as DispatchLambda kinds 8-11 reach them: AndroidComposeHost (placementScope, androidViewsHandler, dispatchKey), AttachableView = android.view.View, ScrollObservation = ScrollObservationScope, SemanticsBridge/SemanticsEntry = the delegate and its SemanticsNodeWithAdjustedBounds
package app.hashing

import android.content.Context
import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.ScrollAxisRange
import android.view.accessibility.AccessibilityNodeInfo
import app.interop.EmbeddedViewHolder
import androidx.core.view.children

typealias AttachableView = View

/** AndroidViewsHandler: lays each embedded view out at its measured size and maps holders to layout nodes both ways. */
class ViewsHandler(context: Context) : ViewGroup(context) {
    val layoutNodeToHolder = HashMap<Any?, EmbeddedViewHolder>()
    val holderToLayoutNode = HashMap<EmbeddedViewHolder, Any?>()

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        children.forEach { it.layout(it.left, it.top, it.left + it.measuredWidth, it.top + it.measuredHeight) }
    }
}

class AndroidComposeHost(val view: View, val placementScope: Placeable.PlacementScope) {
    val androidViewsHandler = ViewsHandler(view.context)

    companion object {
        @JvmStatic fun dispatchKey(host: AndroidComposeHost, event: KeyEvent): Boolean = host.view.dispatchKeyEvent(event)
    }
}

class ScrollObservation(val nodeId: Int, val horizontalRange: ScrollAxisRange?, val verticalRange: ScrollAxisRange?) {
    var lastHorizontal: Float? = null
    var lastVertical: Float? = null
}

/** node = the semantics node (layoutNode is its owner node), with its bounds. */
class SemanticsEntry(val node: EntryNode?, val bounds: Rect)

class EntryNode(val layoutNode: Any?)

/** The accessibility focused node's info, as the delegate keeps it. */
class NodeInfo(val info: AccessibilityNodeInfo)

class SemanticsBridge(val view: View) {
    val nodes = HashMap<Int, SemanticsEntry>()
    var focusedVirtualId = Int.MIN_VALUE
    var currentNodeInfo: NodeInfo? = null
    val horizontalRanges = HashMap<Int, ScrollAxisRange>()
    val verticalRanges = HashMap<Int, ScrollAxisRange>()

    /** The root's semantics id maps to View.NO_ID (-1) for accessibility; every other id is its own. */
    fun virtualIdOf(nodeId: Int): Int = if (nodeId == view.id) -1 else nodeId
    fun semanticsNodes(): Map<Int, SemanticsEntry> = nodes
    fun boundsInScreen(entry: SemanticsEntry): Rect {
        val location = IntArray(2).also { view.getLocationOnScreen(it) }
        return Rect(entry.bounds).apply { offset(location[0], location[1]) }
    }
    /** Sends TYPE_WINDOW_CONTENT_CHANGED (2048) with CONTENT_CHANGE_TYPE_SUBTREE for the node's subtree. */
    fun notifySubtreeChanged(layoutNode: Any?) {
        view.parent?.requestSendAccessibilityEvent(view, android.view.accessibility.AccessibilityEvent.obtain(2048).apply { contentChangeTypes = 1 })
    }
}
