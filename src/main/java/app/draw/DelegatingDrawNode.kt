/*
 * Draw modifier node that caches a DrawResult in the shared drawState. The first draw after
 * creation, detach or reset clears it, rebuilds it by running DrawSnapshotRunnable under read
 * observation, and then reuses it for later draws. Detach and reset clear the cache and request a
 * redraw. Density, layout direction and size are read from the node's layout node and coordinator.
 */
package app.draw

import app.predicate.BaseNode
import app.lambda.dispatch.DrawModifier
import app.lambda.dispatch.DrawingNode
import app.lambda.dispatch.DrawScope
import app.lambda.dispatch.NodeUtils
import lambdas.DrawSnapshotRunnable
import ui.density.Density
import ui.density.LayoutDirection
import errors.ErrorReporter
import callbacks.DrawLambda
import render.DrawResult
import geometry.Dimension

class DelegatingDrawNode(
    val drawState: DrawNodeState,
    var drawCallback: DrawLambda<*, *>
) :
    BaseNode(), DrawModifier, DrawNodeListener, DrawingNode {

    /**
     * True only while drawState holds a result built for this node.
     */
    var drawn = false

    init {
        // Registers this node as the owner of the state before any draw.
        drawState.owner = this
    }

    override fun onInvalidate() {
    }

    /**
     * Clearing both the flag and the result forces the next draw to rebuild instead of using a
     * stale result.
     */
    fun onDetach() {
        drawn = false
        drawState.drawResult = null
        NodeUtils.invalidateDraw(this)
    }

    override fun onDetachedFromNode() {
        onDetach()
    }

    override fun onReset() {
        onDetach()
    }

    override fun draw(drawScope: DrawScope) {
        if (!drawn) {
            drawState.drawResult = null
            // Rebuilds the cached draw result while observing the reads it makes.
            NodeUtils.observeReads(
                this,
                DrawSnapshotRunnable(this, drawState, 10)
            )
            // Still null after the observed run means the callback never set a result; this is
            // reported and the draw aborts.
            if (drawState.drawResult == null) {
                ErrorReporter.fail("DrawResult not defined, did you forget to call onDraw?")
                throw NullPointerException()
            }
            drawn = true
        }
        val drawResult: DrawResult = drawState.drawResult!!
        (drawResult.onDraw as DrawLambda<DrawScope, kotlin.Unit>).invoke(drawScope)
    }

    override val density: Density
        get() = NodeUtils.requireLayoutNode(this).density

    override val layoutDirection: LayoutDirection
        get() = NodeUtils.requireLayoutNode(this).layoutDirection

    override val size: Long
        get() = Dimension.toSize(NodeUtils.requireCoordinator(this, 128).measuredSize)
}
