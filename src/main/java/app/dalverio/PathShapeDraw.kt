/*
 * Builds an outline into a supplied path for a given size. The shape code fixed at construction
 * picks it: 0 gives a four-point outline whose bottom edge is narrower than the top, and any other
 * code gives an upper half-ellipse arc. Two shared instances expose the codes.
 */
package app.dalverio

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection

class PathShapeDraw : Function3<Path, Size, LayoutDirection, Unit> {

    private var shape: Int = 0

    private constructor(shape: Int) {
        this.shape = shape
    }

    override fun invoke(path: Path, size: Size, direction: LayoutDirection) {
        when (shape) {
            0 -> drawTriangle(path, size, direction)
            else -> drawArc(path, size, direction)
        }
    }

    private fun drawTriangle(path: Path, size: Size, direction: LayoutDirection) {
        path.moveTo(0.0f, 0.0f)
        // The inset is 20% of the width. For a 100 by 50 size, the bottom edge runs from x 20 to x
        // 80 at y 50, while the top spans 0 to 100.
        val inset = 0.2f * size.width
        path.lineTo(inset, size.height)
        path.lineTo(size.width - inset, size.height)
        // No close call is made, so the segment back to the origin only appears if the path is
        // filled or closed later.
        path.lineTo(size.width, 0.0f)
    }

    private fun drawArc(path: Path, size: Size, direction: LayoutDirection) {
        path.moveTo(0.0f, size.height)
        // The arc's oval covers the top 80% of the height. Sweeping 180 degrees from 180 traces
        // its upper half left to right, and forceMoveTo true starts it as a new contour rather
        // than joining the bottom-left point.
        val arcHeight = 0.8f * size.height
        path.arcTo(Rect(0.0f, 0.0f, size.width, arcHeight), 180.0f, 180.0f, true)
    }

    companion object {
        val TriangleShape: PathShapeDraw = PathShapeDraw(0)
        val ArcShape: PathShapeDraw = PathShapeDraw(1)
    }
}
