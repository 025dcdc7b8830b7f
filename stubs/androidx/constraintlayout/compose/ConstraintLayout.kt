// Stand-in: androidx.constraintlayout.compose (not served), the part the app calls: refs, constrainAs, start/top/end/bottom links with margins, centring, Dimension fill/wrap/value, laid out on Compose's MultiMeasureLayout
package androidx.constraintlayout.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import e0.composeValue

/** One side of a reference: 0 = start, 1 = end (vertical anchors); 0 = top, 1 = bottom (horizontal anchors). */
class VerticalAnchor internal constructor(internal val ref: ConstrainedLayoutReference, internal val side: Int)
class HorizontalAnchor internal constructor(internal val ref: ConstrainedLayoutReference, internal val side: Int)

open class ConstrainedLayoutReference(val id: Any) {
    val start = VerticalAnchor(this, 0)
    val absoluteLeft = start
    val end = VerticalAnchor(this, 1)
    val absoluteRight = end
    val top = HorizontalAnchor(this, 0)
    val bottom = HorizontalAnchor(this, 1)
}

/** The parent's reference. */
object ParentReference : ConstrainedLayoutReference("parent")

class Dimension private constructor(internal val kind: Int, internal val dp: Dp = 0.dp) {
    companion object {
        val fillToConstraints = Dimension(1)
        val wrapContent = Dimension(0)
        val preferredWrapContent = Dimension(0)
        val matchParent = Dimension(2)
        fun value(dp: Dp) = Dimension(3, dp)
    }
}

class Visibility private constructor(internal val gone: Boolean) {
    companion object {
        val Visible = Visibility(false)
        val Invisible = Visibility(false)
        val Gone = Visibility(true)
    }
}

internal class Link(val target: Any, val side: Int, val margin: Dp)

class VerticalAnchorable internal constructor(private val scope: ConstrainScope, private val side: Int) {
    fun linkTo(anchor: VerticalAnchor, margin: Dp = 0.dp, goneMargin: Dp = 0.dp) {
        scope.h[side] = Link(anchor.ref, anchor.side, margin)
    }
}

class HorizontalAnchorable internal constructor(private val scope: ConstrainScope, private val side: Int) {
    fun linkTo(anchor: HorizontalAnchor, margin: Dp = 0.dp, goneMargin: Dp = 0.dp) {
        scope.v[side] = Link(anchor.ref, anchor.side, margin)
    }
}

/** The receiver of a constrainAs block: the links and dimensions of one child. */
class ConstrainScope internal constructor(val id: Any) {
    internal val h = arrayOfNulls<Link>(2)
    internal val v = arrayOfNulls<Link>(2)
    val parent: ConstrainedLayoutReference = ParentReference
    val start = VerticalAnchorable(this, 0)
    val absoluteLeft = start
    val end = VerticalAnchorable(this, 1)
    val absoluteRight = end
    val top = HorizontalAnchorable(this, 0)
    val bottom = HorizontalAnchorable(this, 1)
    var width: Dimension = Dimension.wrapContent
    var height: Dimension = Dimension.wrapContent
    var visibility: Visibility = Visibility.Visible
    var horizontalBias = 0.5f
    var verticalBias = 0.5f

    fun linkTo(start: VerticalAnchor, end: VerticalAnchor, startMargin: Dp = 0.dp, endMargin: Dp = 0.dp, bias: Float = 0.5f) {
        this.start.linkTo(start, startMargin); this.end.linkTo(end, endMargin); horizontalBias = bias
    }

    fun linkTo(top: HorizontalAnchor, bottom: HorizontalAnchor, topMargin: Dp = 0.dp, bottomMargin: Dp = 0.dp, bias: Float = 0.5f) {
        this.top.linkTo(top, topMargin); this.bottom.linkTo(bottom, bottomMargin); verticalBias = bias
    }

    fun centerHorizontallyTo(other: ConstrainedLayoutReference, bias: Float = 0.5f) = linkTo(other.start, other.end, bias = bias)
    fun centerVerticallyTo(other: ConstrainedLayoutReference, bias: Float = 0.5f) = linkTo(other.top, other.bottom, bias = bias)
    fun centerTo(other: ConstrainedLayoutReference) { centerHorizontallyTo(other); centerVerticallyTo(other) }
}

/** The parent data a constrained child carries. */
class ConstrainAsData internal constructor(val ref: ConstrainedLayoutReference, val block: ConstrainScope.() -> Unit) : ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?): Any = this@ConstrainAsData
}

class ConstrainedLayoutReferences internal constructor(private val scope: ConstraintLayoutScope) {
    operator fun component1() = scope.createRef()
    operator fun component2() = scope.createRef()
    operator fun component3() = scope.createRef()
    operator fun component4() = scope.createRef()
    operator fun component5() = scope.createRef()
    operator fun component6() = scope.createRef()
    operator fun component7() = scope.createRef()
    operator fun component8() = scope.createRef()
}

/** The receiver of ConstraintLayout's content. */
class ConstraintLayoutScope {
    private var next = 0
    var helpersHashCode = 0
        private set

    fun createRef(): ConstrainedLayoutReference = ConstrainedLayoutReference(next++)
    fun createRefs(): ConstrainedLayoutReferences = ConstrainedLayoutReferences(this)

    /** Starts a new pass of the content: refs are numbered again from 0. */
    fun reset() { next = 0 }

    fun Modifier.constrainAs(ref: ConstrainedLayoutReference, constrainBlock: ConstrainScope.() -> Unit): Modifier =
        then(ConstrainAsData(ref, constrainBlock))

    companion object
}

/** Holds the density of the last measure (read by the design-info semantics). */
class Measurer {
    var density: Density? = null
}

/** The state a Measurer lays out against, made for its density. */
class State(val density: Density)

private class Child(val m: Measurable, val s: ConstrainScope) {
    var p: Placeable? = null
    var px: Int? = null; var py: Int? = null
}

/** Resolves every child's links against the parent box [w] x [h] (h = null while the height wraps the content). */
private fun Density.solve(children: List<Child>, w: Int, h: Int?, c: Constraints) {
    val byId = children.associateBy { it.s.id }
    fun pos(link: Link, horizontal: Boolean): Int? {
        val target = link.target
        val at = if (target === ParentReference) {
            if (horizontal) (if (link.side == 0) 0 else w) else (if (link.side == 0) 0 else h)
        } else {
            val o = byId[(target as ConstrainedLayoutReference).id] ?: return null
            val p = o.p ?: return null
            if (horizontal) o.px?.let { if (link.side == 0) it else it + p.width } else o.py?.let { if (link.side == 0) it else it + p.height }
        } ?: return null
        return at
    }
    children.forEach { it.p = null; it.px = null; it.py = null }
    var progress = true
    while (progress) {
        progress = false
        for (ch in children) {
            val s = ch.s
            if (s.visibility.gone) { if (ch.p == null) { ch.p = ch.m.measure(Constraints.fixed(0, 0)); ch.px = 0; ch.py = 0; progress = true }; continue }
            val hs = s.h.map { it?.let { l -> pos(l, true)?.let { p -> if (l === s.h[0]) p + l.margin.roundToPx() else p - l.margin.roundToPx() } } }
            val vs = s.v.map { it?.let { l -> pos(l, false)?.let { p -> if (l === s.v[0]) p + l.margin.roundToPx() else p - l.margin.roundToPx() } } }
            if (ch.p == null) {
                val wc = when (s.width.kind) {
                    1 -> if (s.h[0] != null && s.h[1] != null) { if (hs[0] == null || hs[1] == null) null else (hs[1]!! - hs[0]!!).coerceAtLeast(0).let { it..it } } else 0..w
                    2 -> w..w
                    3 -> s.width.dp.roundToPx().let { it..it }
                    else -> 0..w
                }
                val hc = when (s.height.kind) {
                    1 -> if (s.v[0] != null && s.v[1] != null) { if (vs[0] == null || vs[1] == null) null else (vs[1]!! - vs[0]!!).coerceAtLeast(0).let { it..it } } else 0..(h ?: Constraints.Infinity)
                    2 -> if (h == null) 0..Constraints.Infinity else h..h
                    3 -> s.height.dp.roundToPx().let { it..it }
                    else -> 0..(h ?: if (c.hasBoundedHeight) c.maxHeight else Constraints.Infinity)
                }
                if (wc != null && hc != null) {
                    ch.p = ch.m.measure(Constraints(wc.first, wc.last, hc.first, hc.last)); progress = true
                }
            }
            val p = ch.p ?: continue
            if (ch.px == null) {
                val a = hs[0]; val b = hs[1]
                ch.px = when {
                    s.h[0] != null && s.h[1] != null -> if (a == null || b == null) null else a + ((b - a - p.width) * s.horizontalBias).toInt()
                    s.h[0] != null -> a
                    s.h[1] != null -> b?.minus(p.width)
                    else -> 0
                }
                if (ch.px != null) progress = true
            }
            if (ch.py == null) {
                val a = vs[0]; val b = vs[1]
                ch.py = when {
                    s.v[0] != null && s.v[1] != null -> if (b == null) a else if (a == null) null else a + ((b - a - p.height) * s.verticalBias).toInt()
                    s.v[0] != null -> a
                    s.v[1] != null -> b?.minus(p.height)
                    else -> 0
                }
                if (ch.py != null) progress = true
            }
        }
    }
    // A child whose links never resolved is measured at its own size and left at the origin.
    children.forEach { if (it.p == null) it.p = it.m.measure(Constraints(maxWidth = w, maxHeight = h ?: c.maxHeight)) }
}

/** The measure policy of a ConstraintLayout over [scope]'s children; [onHelpersChanged] asks for a new measure. */
@Composable
fun rememberConstraintLayoutMeasurePolicy(
    scope: ConstraintLayoutScope, remeasureRequesterState: MutableState<Boolean>, measurer: Measurer,
): Pair<MeasurePolicy, () -> Unit> = remember(scope, remeasureRequesterState, measurer) {
    val policy = MeasurePolicy { measurables, constraints ->
        remeasureRequesterState.value
        measurer.density = this
        val children = measurables.map { m ->
            val data = m.parentData as? ConstrainAsData
            val s = ConstrainScope(data?.ref?.id ?: Any())
            data?.block?.invoke(s)
            Child(m, s)
        }
        val w = if (constraints.hasBoundedWidth) constraints.maxWidth else constraints.minWidth
        val h = if (constraints.hasFixedHeight) constraints.maxHeight else {
            solve(children, w, null, constraints)
            val content = children.maxOfOrNull { ch ->
                val bottom = (ch.py ?: 0) + (ch.p?.height ?: 0)
                val link = ch.s.v[1]
                if (link != null && link.target === ParentReference && link.side == 1) bottom + link.margin.roundToPx() else bottom
            } ?: 0
            content.coerceIn(constraints.minHeight, constraints.maxHeight)
        }
        solve(children, w, h, constraints)
        layout(w, h) { children.forEach { ch -> ch.p?.place(ch.px ?: 0, ch.py ?: 0) } }
    }
    Pair(policy, { remeasureRequesterState.value = !remeasureRequesterState.value })
}

/** The same, called with an explicit composer. */
fun rememberConstraintLayoutMeasurePolicy(
    scope: ConstraintLayoutScope, remeasureRequesterState: MutableState<Boolean>, measurer: Measurer, composer: Composer,
): Pair<MeasurePolicy, () -> Unit> = composer.composeValue { rememberConstraintLayoutMeasurePolicy(scope, remeasureRequesterState, measurer) }

@Suppress("DEPRECATION")
@Composable
fun ConstraintLayout(modifier: Modifier = Modifier, content: @Composable ConstraintLayoutScope.() -> Unit) {
    val measurer = remember { Measurer() }
    val scope = remember { ConstraintLayoutScope() }
    val remeasure = remember { mutableStateOf(false) }
    val (policy, _) = rememberConstraintLayoutMeasurePolicy(scope, remeasure, measurer)
    MultiMeasureLayout(modifier = modifier, measurePolicy = policy, content = { scope.reset(); scope.content() })
}
