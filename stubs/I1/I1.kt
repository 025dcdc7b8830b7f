// Join: I1 is androidx.compose.ui.unit (e_2 = Dp, h_2 = IntOffset, j_2 = IntSize, b_2 = Density, a_2 = Constraints, ...)
package I1

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

typealias e_2 = Dp
typealias h_2 = IntOffset
typealias j_2 = IntSize
typealias b_2 = Density
typealias a_2 = Constraints
typealias i_2 = IntRect
typealias k_2 = LayoutDirection

/** Dp: a = its value. */
val Dp.a: Float get() = value

/** IntOffset and IntSize boxes: a = the packed value (x or width in the high half). */
val IntOffset.a: Long get() = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
/** The box from the packed long (Number: the library's own Long constructor is internal and would clash). */
fun h_2(packed: Number): IntOffset = packed.toLong().let { IntOffset((it shr 32).toInt(), it.toInt()) }
/** The box of an offset that a.a_2.l already answers boxed. */
fun h_2(offset: IntOffset): IntOffset = offset
fun IntOffset.Companion.d(first: Long, second: Long): Long = (h_2(first) + h_2(second)).a
val IntSize.a: Long get() = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
fun j_2(packed: Number): IntSize = packed.toLong().let { IntSize((it shr 32).toInt(), it.toInt()) }

/** IntRect: a..d = left, top, right, bottom. */
val IntRect.a: Int get() = left
val IntRect.b: Int get() = top
val IntRect.c: Int get() = right
val IntRect.d: Int get() = bottom

/** Constraints: i = maxWidth. */
fun Constraints.Companion.i(constraints: Constraints): Int = constraints.maxWidth

/** Density: e() = density, H(dp) = roundToPx. */
fun Density.e(): Float = density
fun Density.H(dp: Dp): Int = dp.roundToPx()
fun Density.H(dp: Float): Int = Dp(dp).roundToPx()

/** TextUnit: c(packed) = its value, the low 32 bits of the packed long (TextUnit.getValue-impl). */
object m_2 {
    fun c(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
}
