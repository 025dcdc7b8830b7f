// Join: androidx.compose.foundation.layout.d_2 is SizeKt (fillMax*, size, width, height, heightIn, wrapContent*, defaultMinSize) with R8's folded defaults; a null Modifier stands for Modifier
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import e0.bit
import e0.dpOf

object d_2 {
    fun e(m: Modifier?, fraction: Number): Modifier = (m ?: Modifier).fillMaxWidth(fraction.toFloat())
    fun d(m: Modifier?, fraction: Number): Modifier = (m ?: Modifier).fillMaxSize(fraction.toFloat())
    fun c(m: Modifier?, fraction: Number): Modifier = (m ?: Modifier).fillMaxHeight(fraction.toFloat())
    fun p(m: Modifier?, size: Any?): Modifier = (m ?: Modifier).size(dpOf(size))
    fun q(m: Modifier?, width: Any?, height: Any?): Modifier = (m ?: Modifier).size(dpOf(width), dpOf(height))
    fun g(m: Modifier?, height: Any?): Modifier = (m ?: Modifier).height(dpOf(height))
    fun t(m: Modifier?, width: Any?): Modifier = (m ?: Modifier).width(dpOf(width))
    fun v(m: Modifier?): Modifier = (m ?: Modifier).wrapContentHeight()
    fun u(m: Modifier?, min: Any?, max: Any?, mask: Int): Modifier =
        (m ?: Modifier).heightIn(if (mask.bit(0)) Dp.Unspecified else dpOf(min), if (mask.bit(1)) Dp.Unspecified else dpOf(max))
    fun w(m: Modifier?, align: Alignment?, mask: Int): Modifier =
        (m ?: Modifier).wrapContentSize(if (mask.bit(0) || align == null) Alignment.Center else align)
    fun a(m: Modifier?, minWidth: Any?, minHeight: Any?): Modifier = (m ?: Modifier).defaultMinSize(dpOf(minWidth), dpOf(minHeight))
    fun b(m: Modifier?, minWidth: Any?, minHeight: Any?, mask: Int): Modifier =
        (m ?: Modifier).defaultMinSize(if (mask.bit(0)) Dp.Unspecified else dpOf(minWidth), if (mask.bit(1)) Dp.Unspecified else dpOf(minHeight))
}
