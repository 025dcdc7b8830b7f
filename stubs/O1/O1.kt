// Join: O1 is androidx.constraintlayout.compose (o_2 = ConstraintLayoutScope, f_2 = ConstrainScope, t_2 = Measurer, u_2 = State), over the stand-in in stubs/androidx/constraintlayout/compose
package O1

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.ConstrainAsData
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.HorizontalAnchor
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.VerticalAnchor
import androidx.constraintlayout.compose.VerticalAnchorable

typealias o_2 = ConstraintLayoutScope
typealias f_2 = ConstrainScope
typealias t_2 = Measurer
typealias u_2 = androidx.constraintlayout.compose.State

/** createRef(). */
fun ConstraintLayoutScope.b(): ConstrainedLayoutReference = createRef()

/** constrainAs(modifier, ref, block), made static by R8. */
@Suppress("UNCHECKED_CAST")
fun ConstraintLayoutScope.Companion.a(modifier: Modifier, ref: ConstrainedLayoutReference, block: Function1<*, *>): Modifier =
    modifier.then(ConstrainAsData(ref) { (block as Function1<ConstrainScope, Any?>)(this) })

/** ConstrainScope: c = parent, d = start, e = top, f = end, g = bottom, a(dimension) sets the width. */
val ConstrainScope.c: ConstrainedLayoutReference get() = parent
val ConstrainScope.d: VerticalAnchorable get() = start
val ConstrainScope.e: HorizontalAnchorable get() = top
val ConstrainScope.f: VerticalAnchorable get() = end
val ConstrainScope.g: HorizontalAnchorable get() = bottom
fun ConstrainScope.a(width: Dimension) { this.width = width }

/** A reference's anchors: b = start, c = top, d = end, e = bottom. */
val ConstrainedLayoutReference.b: VerticalAnchor get() = start
val ConstrainedLayoutReference.c: HorizontalAnchor get() = top
val ConstrainedLayoutReference.d: VerticalAnchor get() = end
val ConstrainedLayoutReference.e: HorizontalAnchor get() = bottom

/** Measurer.density (lateinit in the library: null until the first measure). */
val Measurer.e: Density? get() = density

/** Dimension descriptions: d = fillToConstraints. */
object r_2 { @JvmField val d: Dimension = Dimension.fillToConstraints }

/** Dimension from its description. */
fun s_2(description: Dimension): Dimension = description

/** linkTo(anchor, margin) for Java callers: the margin in dp, the gone margin left at 0. */
@JvmName("linkVertical")
fun linkVertical(self: VerticalAnchorable, anchor: VerticalAnchor, margin: Float) = self.linkTo(anchor, androidx.compose.ui.unit.Dp(margin))
