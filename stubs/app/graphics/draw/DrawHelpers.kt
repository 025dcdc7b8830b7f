// Join: app.graphics.draw.DrawingScope is compose ui-graphics' DrawScope; DrawHelpers is DrawScope.drawRect/drawRoundRect with R8's default mask (2 topLeft, 4 size, 8 alpha or corner radius, 16 style)
package app.graphics.draw

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.Dp

typealias DrawingScope = DrawScope

/** Dp.toPx on the unboxed Dp value. */
fun DrawScope.toPx(dp: Float): Float = Dp(dp).toPx()
fun DrawScope.size(): Size = size

object DrawHelpers {
    @JvmStatic fun drawRect(scope: DrawScope, color: Color, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
        val origin = if (mask and 2 != 0) Offset.Zero else Offset(Float.fromBits((topLeft shr 32).toInt()), Float.fromBits(topLeft.toInt()))
        val extent = if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y)
            else Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))
        scope.drawRect(color, origin, extent, if (mask and 8 != 0) 1f else alpha, if (mask and 16 != 0 || style == null) Fill else style)
    }

    @JvmStatic fun drawRoundRect(scope: DrawScope, color: Color, topLeft: Offset, size: Size, cornerRadius: CornerRadius, style: DrawStyle?, mask: Int) =
        scope.drawRoundRect(color, topLeft, size, cornerRadius, if (mask and 16 != 0 || style == null) Fill else style)
}
