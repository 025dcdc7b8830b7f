// Join: e0 is androidx.compose.foundation.layout (Arrangement, PaddingValues, WindowInsets, the scope instances)
package e0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

typealias h0_2 = PaddingValues
typealias i0_2 = PaddingValues
typealias v0 = PaddingValues
typealias o0_2 = androidx.compose.foundation.layout.RowScope
typealias RowScope = androidx.compose.foundation.layout.RowScope
typealias T_2 = androidx.compose.foundation.layout.BoxScope
typealias f_2 = Arrangement.Horizontal

/** PaddingValues(start, top, end, bottom). */
fun i0_2(start: Any?, top: Any?, end: Any?, bottom: Any?): PaddingValues =
    PaddingValues(dpOf(start), dpOf(top), dpOf(end), dpOf(bottom))

fun CornerRadii(start: Any?, top: Any?, end: Any?, bottom: Any?): PaddingValues = i0_2(start, top, end, bottom)

/** WindowInsets(0, 0, 0, 0). */
fun E_2(): WindowInsets = WindowInsets(0, 0, 0, 0)

/** Arrangement in declaration order: a = Start, b = End, c = Top, d = Bottom, e = Center, f = SpaceEvenly, g = SpaceBetween, h = SpaceAround. */
object l {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.Vertical = Arrangement.Bottom
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val h: Arrangement.HorizontalOrVertical = Arrangement.SpaceAround
    @JvmStatic fun g(space: Any?): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(dpOf(space))
}

/** ColumnScopeInstance; a is the instance. */
object w_2 : ColumnScope by ScopesJoin.column() {
    @JvmStatic val a: w_2 get() = this
}

/** RowScopeInstance; a is the instance, a(modifier, weight, fill) = weight. */
object p0_2 : androidx.compose.foundation.layout.RowScope by ScopesJoin.row() {
    @JvmStatic val a: p0_2 get() = this
    fun a(modifier: Modifier, weight: Float, fill: Boolean): Modifier = modifier.weight(weight, fill)
}

/** Arrangement.Horizontal: a() = spacing, c(...) = arrange. */
fun Arrangement.Horizontal.a(): Dp = spacing
fun Arrangement.Horizontal.c(density: Density, totalSize: Int, sizes: IntArray, direction: LayoutDirection, out: IntArray) =
    with(density) { arrange(totalSize, sizes, direction, out) }
