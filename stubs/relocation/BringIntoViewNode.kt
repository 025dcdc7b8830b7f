// Stand-in: relocation.BringIntoViewNode is compose foundation's BringIntoViewResponderNode with its scroll container (ContentInViewNode), internal to the library; sizes and offsets are packed longs
package relocation

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize
import kotlin.math.abs

class BringIntoViewNode(val container: Container) {
    /** The scrolling container: [viewportSize] is its packed IntSize, 0 until it is placed. */
    class Container(var viewportSize: Long) {
        /** The packed offset that scrolls [rect] into a viewport of [size]: per axis the smaller move that shows its leading or trailing edge. */
        fun relocationOffset(rect: Rect, size: Long): Long {
            val dx = distance(rect.left, rect.right, (size shr 32).toInt().toFloat())
            val dy = distance(rect.top, rect.bottom, size.toInt().toFloat())
            return (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xFFFFFFFFL)
        }

        private fun distance(leading: Float, trailing: Float, viewport: Float): Float = when {
            leading >= 0f && trailing <= viewport -> 0f
            leading < 0f && trailing > viewport -> 0f
            abs(leading) < abs(trailing - viewport) -> leading
            else -> trailing - viewport
        }
    }

    companion object {
        /** The child's bounds in its own coordinates: the provider's rect, or its whole size when the provider gives none. */
        fun computeLocalRect(node: BringIntoViewNode, coordinates: LayoutCoordinates, boundsProvider: () -> Any?): Rect? {
            if (!coordinates.isAttached) return null
            return boundsProvider() as Rect? ?: coordinates.size.toSize().toRect()
        }
    }
}

/** Rect.translate(Offset) with the offset packed in a long. */
fun Rect.translate(packedOffset: Long): Rect =
    translate(Float.fromBits((packedOffset shr 32).toInt()), Float.fromBits(packedOffset.toInt()))
