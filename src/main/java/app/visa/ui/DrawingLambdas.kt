/*
 * Three single-argument lambdas shared through companion instances, with kind picking the body.
 * linedBackground draws horizontal lines down a drawing scope. constrainToParent ties a constraint
 * block's top, start and end to its parent. clipToStartHalf draws node content clipped to the half
 * of its width on the layout's start side. Each returns Unit and keeps no state between calls.
 */
package app.visa.ui

import app.anchors.HorizontalLinks
import app.clipping.ClipTransform
import app.components.VerticalLinks
import app.constraints.ConstrainBlock
import app.direction.Direction
import app.drawing.DrawingScope
import app.drawing.DrawingScopes
import app.drawrestore.DrawRestore
import app.geometry.Sizes
import app.nodes.NodeDrawScope
import app.offsets.OffsetFactory
import app.theme.Palette
import kotlin.jvm.internal.Lambda

class DrawingLambdas(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    companion object {
        @JvmField
        val linedBackground = DrawingLambdas(1, 0)

        @JvmField
        val constrainToParent = DrawingLambdas(1, 1)

        @JvmField
        val clipToStartHalf = DrawingLambdas(1, 2)
    }

    override fun invoke(o: Any?): Any {
        when (kind) {
            0 -> {
                val scope = o as DrawingScope
                val width = Sizes.width(scope.size())
                val height = Sizes.height(scope.size())
                // Lines span 55% of the width; a width of 200 px gives lines from x 0 to 110.
                val shortLength = width * 0.55f
                // Spacing 7 and stroke 2 go through toPx, so they scale with the scope's density.
                val step = 7f.let {
                    scope.toPx(it)
                }
                val strokeWidth = 2f.let {
                    scope.toPx(it)
                }
                var y = 0.0f
                var row = 0
                // Rows start at y 0 and repeat every step up to and including the height; height
                // 20 with a 7 px step puts lines at 0, 7 and 14, rows 0 to 2.
                while (y <= height) {
                    val start =
                        OffsetFactory.of(0.0f, y)
                    val end = OffsetFactory.of(shortLength, y)
                    DrawingScopes.drawLine(
                        scope,
                        Palette.lineColor,
                        start,
                        end,
                        strokeWidth,
                        1,
                        null,
                        480,
                    )
                    // Selected rows get an additional full-width line.
                    if (LinePattern.highlightedRows.contains(row)) {
                        // row counts from zero at the top, so entries in highlightedRows index
                        // rows from the top edge.
                        DrawingScopes.drawLine(
                            scope,
                            Palette.highlightColor,
                            OffsetFactory.of(0.0f, y),
                            OffsetFactory.of(width, y),
                            strokeWidth,
                            1,
                            null,
                            480,
                        )
                    }
                    y += step
                    row++
                }
                return Unit
            }
            1 -> {
                val block = o as ConstrainBlock
                val parent = block.parent
                val parentTop = parent.top
                // Start and end both link to the parent, so the block spans its width; no bottom
                // link is made here.
                HorizontalLinks.linkTo(block.top, parentTop, 0.0f, 6)
                val parentStart = parent.start
                VerticalLinks.linkTo(block.start, parentStart, 0.0f, 6)
                val parentEnd = parent.end
                VerticalLinks.linkTo(block.end, parentEnd, 0.0f, 6)
                return Unit
            }
            else -> {
                val scope = o as NodeDrawScope
                val layoutDirection = scope.getLayoutDirection()
                val canvasScope = scope.drawScope
                // In right-to-left layouts the start is the right half, so the clip runs from
                // width / 2 to width. Width 300 clips x 150 to 300 here, and x 0 to 150 in the
                // other branch.
                if (layoutDirection == Direction.Rtl) {
                    val half = Sizes.width(canvasScope.size()) / 2.0f
                    val width = Sizes.width(canvasScope.size())
                    val height = Sizes.height(canvasScope.size())
                    val context = canvasScope.drawContext
                    val previousSize = context.currentSize()
                    // The restore step runs in finally with the size read before the save, so it
                    // happens even when drawContent throws.
                    context.canvas().save()
                    try {
                        (context.transform as ClipTransform).clipRect(half, 0.0f, width, height, 1)
                        scope.drawContent()
                    } finally {
                        DrawRestore.restore(context, previousSize)
                    }
                } else {
                    val half = Sizes.width(canvasScope.size()) / 2.0f
                    val height = Sizes.height(canvasScope.size())
                    val context = canvasScope.drawContext
                    val previousSize = context.currentSize()
                    context.canvas().save()
                    try {
                        (context.transform as ClipTransform).clipRect(0.0f, 0.0f, half, height, 1)
                        scope.drawContent()
                    } finally {
                        DrawRestore.restore(context, previousSize)
                    }
                }
                return Unit
            }
        }
    }
}
