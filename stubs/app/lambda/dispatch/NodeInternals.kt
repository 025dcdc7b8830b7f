// Stand-in: compose ui's layout-node internals that DispatchLambda kinds 0, 1, 15 and 17 reach (internal there): PlacementDelegate = MeasurePassDelegate (its outer coordinator), PendingPlacement = its pending place call, LookaheadPass = the wrapping coordinator's placement scope, OwnerLookup.requireOwner, CallbackOwner/LookaheadHandle = an onPlaced node and its coordinates; plus text-layout and float-state calls under the names those kinds use
package app.lambda.dispatch

import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping

interface PlacedCoordinator {
    /** The wrapping coordinator, whose placement scope is preferred. */
    val lookaheadPass: LookaheadPass?
    val apparentOffset: Long
    var placementScope: Placeable.PlacementScope?
    fun placeWithLayer(position: Long, zIndex: Float, layer: GraphicsLayer)
    fun placeAt(position: Long, zIndex: Float, layerBlock: ((GraphicsLayerScope) -> Unit)?)
}

class LookaheadPass(val placementScope: Placeable.PlacementScope)

class PlacementDelegate(val layoutNode: OwnedNode, private val outerCoordinator: PlacedCoordinator) {
    fun coordinator(): PlacedCoordinator = outerCoordinator
}

class PendingPlacement(val position: Long, val zIndex: Float, val layerBlock: ((GraphicsLayerScope) -> Unit)?, val layer: GraphicsLayer?)

interface OwnedNode {
    val owner: Any?
}

object OwnerLookup {
    @JvmStatic fun requireOwner(node: OwnedNode): Any = node.owner ?: throw IllegalStateException("LayoutNode should be attached to an owner")
}

/** Places the coordinator within scope. */
fun Placeable.PlacementScope.attach(coordinator: PlacedCoordinator) {
    coordinator.placementScope = this
}

interface PlacedCallbackNode {
    fun callback(): ((LookaheadHandle) -> Unit)?
}

class CallbackOwner(val node: PlacedCallbackNode)

class LookaheadHandle(val pass: LookaheadPass)

fun FloatState.update(value: Float) {
    (this as MutableFloatState).floatValue = value
}

fun OffsetMapping.toTransformed(offset: Int): Int = originalToTransformed(offset)
fun TextLayoutResult.lineForOffset(offset: Int): Int = getLineForOffset(offset)
fun TextLayoutResult.lineLeft(line: Int): Float = getLineLeft(line)
fun TextLayoutResult.lineRight(line: Int): Float = getLineRight(line)
val TextLayoutResult.paragraphs: MultiParagraph get() = multiParagraph
fun MultiParagraph.lineTop(line: Int): Float = getLineTop(line)
fun MultiParagraph.lineBottom(line: Int): Float = getLineBottom(line)
