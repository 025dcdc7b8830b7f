// Stand-in: node.LayoutNode, LayoutNodeLayoutDelegate, LookaheadPassDelegate, NodeCoordinator and LayoutCoordinator are compose-ui's layout-node internals (internal to the library)
package node

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.MeasureResult

class LayoutNode {
    private val childNodes: MutableVector<LayoutNode> = mutableVectorOf()
    val layoutDelegate = LayoutNodeLayoutDelegate(this)
    val nodes = NodeChain()
    var isPlaced = false

    fun childrenVector(): MutableVector<LayoutNode> = childNodes
    fun children(): List<LayoutNode> = childNodes.asMutableList()
}

class NodeChain {
    var outerCoordinator: NodeCoordinator = NodeCoordinator()
}

class LayoutNodeLayoutDelegate(val layoutNode: LayoutNode) {
    var nextChildPlaceOrder = 0
    var lookaheadPassDelegate: LookaheadPassDelegate? = LookaheadPassDelegate(this)
}

/** The alignment lines a child reported, and whether its parent read them in this pass and the last one. */
class AlignmentLines {
    var usedDuringParentLayout = false
    var previousUsedDuringParentLayout = false
}

class LookaheadPassDelegate(val layoutDelegate: LayoutNodeLayoutDelegate) {
    var placeOrder = Int.MAX_VALUE
    var previousPlaceOrder = Int.MAX_VALUE
    /** 1 in measure block, 2 in layout block, 3 not used. */
    var usageByParent = 3
    val alignmentLines = AlignmentLines()
    private val coordinator = NodeCoordinator()

    fun innerCoordinator(): NodeCoordinator = coordinator

    /** The node was not placed in this pass: it and its children are marked unplaced. */
    fun onNotPlaced() {
        val node = layoutDelegate.layoutNode
        node.isPlaced = false
        node.children().forEach { it.layoutDelegate.lookaheadPassDelegate?.onNotPlaced() }
    }
}

class LookaheadDelegate {
    var isPlacingForAlignment = false
}

open class NodeCoordinator {
    var lookaheadDelegate: LookaheadDelegate? = null
    var wrapped: NodeCoordinator? = null

    fun findLookaheadDelegate(): LookaheadDelegate? = lookaheadDelegate ?: wrapped?.findLookaheadDelegate()

    /** Draws what this coordinator wraps. */
    open fun drawContent(canvas: Canvas, layer: GraphicsLayer?) {
        wrapped?.drawContent(canvas, layer)
    }
}

class LayoutCoordinator(private val result: MeasureResult) : NodeCoordinator() {
    fun measureResult(): MeasureResult = result
}
