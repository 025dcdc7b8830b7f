// Join: l0 is androidx.compose.foundation.shape (j_2 = RoundedCornerShapeKt, CornerSize, shapes)
package l0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import e0.bit
import e0.dpOf

typealias i_2 = Shape
typealias a_2 = CornerBasedShape
typealias e_2 = CornerSize

/** RoundedCornerShape(percent). */
fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)

object j_2 {
    /** CircleShape. */
    @JvmField val a: RoundedCornerShape = CircleShape

    /** RoundedCornerShape(size: Dp). */
    @JvmStatic fun a(size: Any?): RoundedCornerShape = RoundedCornerShape(dpOf(size))

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) with the default mask (0.dp). */
    @JvmStatic fun b(topStart: Any?, topEnd: Any?, bottomEnd: Any?, bottomStart: Any?, mask: Int): RoundedCornerShape {
        fun c(v: Any?, i: Int): Dp = if (mask.bit(i)) Dp(0f) else dpOf(v)
        return RoundedCornerShape(c(topStart, 0), c(topEnd, 1), c(bottomEnd, 2), c(bottomStart, 3))
    }
}
