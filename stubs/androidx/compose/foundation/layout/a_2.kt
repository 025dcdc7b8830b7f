// Join: androidx.compose.foundation.layout.a_2 is PaddingKt + OffsetKt + AspectRatioKt + IntrinsicKt + WindowInsetsPadding merged by R8 (defaults folded, the PaddingValues mask moved first); a null Modifier stands for Modifier
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import e0.bit
import e0.dpOf

object a_2 {
    private fun d(v: Any?, mask: Int, i: Int): Dp = if (mask.bit(i)) Dp(0f) else dpOf(v)
    fun q(m: Modifier?, start: Any?, top: Any?, end: Any?, bottom: Any?, mask: Int): Modifier =
        (m ?: Modifier).padding(d(start, mask, 0), d(top, mask, 1), d(end, mask, 2), d(bottom, mask, 3))
    fun p(m: Modifier?, start: Any?, top: Any?, end: Any?, bottom: Any?): Modifier =
        (m ?: Modifier).padding(dpOf(start), dpOf(top), dpOf(end), dpOf(bottom))
    fun o(m: Modifier?, horizontal: Any?, vertical: Any?, mask: Int): Modifier =
        (m ?: Modifier).padding(d(horizontal, mask, 0), d(vertical, mask, 1))
    fun n(m: Modifier?, horizontal: Any?, vertical: Any?): Modifier = (m ?: Modifier).padding(dpOf(horizontal), dpOf(vertical))
    fun m(m: Modifier?, all: Any?): Modifier = (m ?: Modifier).padding(dpOf(all))
    fun l(m: Modifier?, values: PaddingValues): Modifier = (m ?: Modifier).padding(values)
    fun b(mask: Number, horizontal: Any?, vertical: Any?): PaddingValues =
        PaddingValues(d(horizontal, mask.toInt(), 0), d(vertical, mask.toInt(), 1))
    fun k(m: Modifier?, x: Any?, y: Any?, mask: Int): Modifier = (m ?: Modifier).offset(d(x, mask, 0), d(y, mask, 1))
    fun j(m: Modifier?, x: Any?, y: Any?): Modifier = (m ?: Modifier).offset(dpOf(x), dpOf(y))
    fun i(m: Modifier?, offset: (Density) -> IntOffset): Modifier = (m ?: Modifier).offset(offset)
    fun e(m: Modifier?, ratio: Number): Modifier = (m ?: Modifier).aspectRatio(ratio.toFloat())
    /** height(IntrinsicSize): R8 unboxed the enum to ordinal + 1 (1 = Min, 2 = Max). */
    fun h(m: Modifier?, size: Number): Modifier = (m ?: Modifier).height(if (size.toInt() == 2) IntrinsicSize.Max else IntrinsicSize.Min)
    fun r(m: Modifier?): Modifier = (m ?: Modifier).navigationBarsPadding()
    fun f(values: PaddingValues, direction: LayoutDirection): Dp = values.calculateStartPadding(direction)
    fun g(values: PaddingValues, direction: LayoutDirection): Dp = values.calculateEndPadding(direction)
}
