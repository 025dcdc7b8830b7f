/*
 * Three shared callbacks whose behavior is chosen by kind. Kind 0 links a constrained element's
 * top and start anchors to its parent with zero margin. Kind 1 draws a dashed circle outline. Kind
 * 2 only casts its argument to PdfRendererView. The companion exposes one instance per kind, so
 * callers reuse them without allocating.
 */
package app.pdf.ui

import android.graphics.DashPathEffect
import app.constraint.ConstrainScope
import app.geometry.Sizes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import app.graphics.drawscope.DrawHelpers
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.graphics.drawscope.StrokeStyle
import app.home.linkHorizontal
import app.ui.visa2.linkVertical
import com.rajat.pdfviewer.PdfRendererView
import kotlin.jvm.internal.Lambda

class PdfViewerLambdas(
    arity: Int,
    private val kind: Int
) : Lambda<Unit>(arity), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // pin the horizontal and vertical anchors to the parent's
                val scope = p1 as ConstrainScope
                val parent = scope.parent
                val parentTop = parent.top
                linkHorizontal(scope.top, parentTop, 0.0f, 6)
                val parentStart = parent.start
                linkVertical(scope.start, parentStart, 0.0f, 6)
            }
            1 -> {
                // dashed circle outline filling the smaller side
                val drawScope = p1 as DrawScope
                // Stroke width of 4, with dashes of 10 on and 8 off, each converted to pixels by
                // the draw scope.
                val x = drawScope.toPx(4f)
                val intervals = floatArrayOf(drawScope.toPx(10f), drawScope.toPx(8f))
                val pathEffect = PathEffect(DashPathEffect(intervals, 0f))
                val stroke = StrokeStyle(x, 0f, 1, 0, pathEffect, 10)
                // A radius of half the smaller side keeps the circle inside the drawing area.
                DrawHelpers.drawCircle(
                    drawScope, Color(4282145526L), Sizes.minDimension(drawScope.size()) / 2, 0L, stroke, 108
                )
            }
            else -> p1 as PdfRendererView
        }
    }

    companion object {
        @JvmField
        val CONSTRAIN_TO_PARENT = PdfViewerLambdas(1, 0)

        @JvmField
        val DASHED_CIRCLE = PdfViewerLambdas(1, 1)

        @JvmField
        val ON_VIEW = PdfViewerLambdas(1, 2)
    }
}
