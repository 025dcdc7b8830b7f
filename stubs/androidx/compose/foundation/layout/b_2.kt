// Join: androidx.compose.foundation.layout.b_2 is BoxScopeInstance (a = the instance, a.a(modifier, alignment) = align); c_2 is BoxWithConstraintsScope
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

object b_2 {
    @JvmField val a: BoxA = BoxA
}

object BoxA : BoxScope by e0.ScopesJoin.box() {
    fun a(modifier: Modifier, alignment: Alignment): Modifier = modifier.align(alignment)
}

typealias c_2 = BoxWithConstraintsScope

/** BoxWithConstraintsScopeImpl(density, constraints) built from the packed constraints and the measuring scope. */
fun c_2(constraints: Long, density: Density): BoxWithConstraintsScope = BoxConstraintsScope(density, Constraints(constraints))

private class BoxConstraintsScope(private val density: Density, override val constraints: Constraints) :
    BoxWithConstraintsScope, BoxScope by e0.ScopesJoin.box() {
    override val minWidth: Dp get() = with(density) { constraints.minWidth.toDp() }
    override val maxWidth: Dp get() = if (constraints.hasBoundedWidth) with(density) { constraints.maxWidth.toDp() } else Dp.Infinity
    override val minHeight: Dp get() = with(density) { constraints.minHeight.toDp() }
    override val maxHeight: Dp get() = if (constraints.hasBoundedHeight) with(density) { constraints.maxHeight.toDp() } else Dp.Infinity
}

/** maxHeight. */
fun BoxWithConstraintsScope.b(): Dp = maxHeight

/** maxWidth. */
fun BoxWithConstraintsScope.c(): Dp = maxWidth
