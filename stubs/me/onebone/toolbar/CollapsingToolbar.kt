// Stand-in for me.onebone:toolbar-compose (not served): a collapsing toolbar whose height follows nested scroll.
package me.onebone.toolbar

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/** The toolbar's current height between the smallest and the largest child it holds. */
@Stable
class CollapsingToolbarState(initial: Int = Int.MAX_VALUE) {
    var height by mutableIntStateOf(initial)
        private set
    var minHeight by mutableIntStateOf(0)
        internal set
    var maxHeight by mutableIntStateOf(Int.MAX_VALUE)
        internal set

    val progress: Float
        get() = if (maxHeight <= minHeight) 1f else ((height - minHeight).toFloat() / (maxHeight - minHeight)).coerceIn(0f, 1f)

    private var deferred = 0f

    /** Grows (positive) or shrinks (negative) the toolbar by up to [value] pixels; returns what it used. */
    fun feedScroll(value: Float): Float {
        val current = height + deferred
        val target = (current + value).coerceIn(minHeight.toFloat(), maxHeight.toFloat())
        height = target.roundToInt()
        deferred = target - height
        return target - current
    }

    internal fun bounds(min: Int, max: Int) {
        minHeight = min
        maxHeight = max
        height = height.coerceIn(min, max)
    }
}

@Stable
class CollapsingToolbarScaffoldState(val toolbarState: CollapsingToolbarState, initialOffsetY: Int = 0) {
    val offsetYState: MutableState<Int> = mutableStateOf(initialOffsetY)
    val offsetY: Int get() = offsetYState.value
}

@Composable
fun rememberCollapsingToolbarState(initial: Int = Int.MAX_VALUE) = remember { CollapsingToolbarState(initial) }

@Composable
fun rememberCollapsingToolbarScaffoldState(toolbarState: CollapsingToolbarState = rememberCollapsingToolbarState()) =
    remember { CollapsingToolbarScaffoldState(toolbarState) }

enum class ScrollStrategy {
    /** The toolbar collapses first and expands before the body scrolls back. */
    EnterAlways,
    /** The toolbar collapses first and expands once the body reached its top. */
    EnterAlwaysCollapsed,
    /** Same as EnterAlwaysCollapsed: the toolbar shows again only at the top of the body. */
    ExitUntilCollapsed;

    fun create(offsetY: MutableState<Int>, toolbarState: CollapsingToolbarState, flingBehavior: FlingBehavior): NestedScrollConnection =
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
                if (available.y < 0 || this@ScrollStrategy == EnterAlways) Offset(0f, toolbarState.feedScroll(available.y)) else Offset.Zero

            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
                if (available.y > 0) Offset(0f, toolbarState.feedScroll(available.y)) else Offset.Zero
        }
}

private class ToolbarChildData(var pin: Boolean = false, var parallax: Float = 1f, var road: Pair<Alignment, Alignment>? = null)

private class ToolbarChildModifier(val update: ToolbarChildData.() -> Unit) : ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?) = ((parentData as? ToolbarChildData) ?: ToolbarChildData()).apply(update)
}

interface CollapsingToolbarScope {
    /** Keeps the child in place while the toolbar collapses. */
    fun Modifier.pin(): Modifier = then(ToolbarChildModifier { pin = true })

    /** Moves the child by [ratio] of the collapsed distance. */
    fun Modifier.parallax(ratio: Float = 0.2f): Modifier = then(ToolbarChildModifier { parallax = ratio })

    /** Moves the child from [whenExpanded] to [whenCollapsed] as the toolbar collapses. */
    fun Modifier.road(whenCollapsed: Alignment, whenExpanded: Alignment): Modifier =
        then(ToolbarChildModifier { road = whenCollapsed to whenExpanded })
}

private object CollapsingToolbarScopeInstance : CollapsingToolbarScope

@Composable
fun CollapsingToolbar(
    modifier: Modifier = Modifier,
    collapsingToolbarState: CollapsingToolbarState,
    content: @Composable CollapsingToolbarScope.() -> Unit,
) {
    Layout(content = { CollapsingToolbarScopeInstance.content() }, modifier = modifier) { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
        val min = placeables.minOfOrNull { it.height } ?: 0
        val max = placeables.maxOfOrNull { it.height } ?: 0
        collapsingToolbarState.bounds(min.coerceIn(constraints.minHeight, constraints.maxHeight), max.coerceIn(constraints.minHeight, constraints.maxHeight))
        val height = collapsingToolbarState.height
        val width = (placeables.maxOfOrNull { it.width } ?: 0).coerceIn(constraints.minWidth, constraints.maxWidth)
        val collapsed = (max - height).toFloat()
        val progress = collapsingToolbarState.progress
        layout(width, height) {
            placeables.forEachIndexed { i, p ->
                val data = measurables[i].parentData as? ToolbarChildData
                val road = data?.road
                when {
                    road != null -> {
                        val size = IntSize(width - p.width, height - p.height)
                        val a = road.first.align(IntSize.Zero, size, layoutDirection)
                        val b = road.second.align(IntSize.Zero, size, layoutDirection)
                        p.place(((b.x - a.x) * progress + a.x).roundToInt(), ((b.y - a.y) * progress + a.y).roundToInt())
                    }
                    data?.pin == true -> p.place(0, 0)
                    else -> p.place(0, -(collapsed * (data?.parallax ?: 1f)).roundToInt())
                }
            }
        }
    }
}

interface CollapsingToolbarScaffoldScope {
    /** Places the body child by [alignment] within the body area. */
    fun Modifier.align(alignment: Alignment): Modifier = then(ScaffoldChildAlign(alignment))
}

object CollapsingToolbarScaffoldScopeInstance : CollapsingToolbarScaffoldScope

private class ScaffoldChildAlign(val alignment: Alignment) : ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?) = this@ScaffoldChildAlign
}

/** Lays the toolbar (first child) at the top and the body children below it. */
class CollapsingToolbarScaffoldMeasurePolicy(
    private val scrollStrategy: ScrollStrategy,
    private val toolbarState: CollapsingToolbarState,
    private val state: CollapsingToolbarScaffoldState,
    private val layoutDirection: LayoutDirection,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val toolbar = measurables.first().measure(loose)
        val top = toolbar.height + state.offsetY
        val bodyConstraints = loose.copy(maxHeight = (constraints.maxHeight - top).coerceAtLeast(0))
        val body = measurables.drop(1).map { it to it.measure(bodyConstraints) }
        val width = maxOf(toolbar.width, body.maxOfOrNull { it.second.width } ?: 0).coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = if (constraints.hasBoundedHeight) constraints.maxHeight
            else (top + (body.maxOfOrNull { it.second.height } ?: 0)).coerceAtLeast(constraints.minHeight)
        return layout(width, height) {
            body.forEach { (m, p) ->
                val align = (m.parentData as? ScaffoldChildAlign)?.alignment ?: Alignment.TopStart
                val pos = align.align(IntSize(p.width, p.height), IntSize(width, height - top), layoutDirection)
                p.place(pos.x, pos.y + top)
            }
            toolbar.place(0, state.offsetY)
        }
    }
}

@Composable
fun CollapsingToolbarScaffold(
    modifier: Modifier,
    state: CollapsingToolbarScaffoldState,
    scrollStrategy: ScrollStrategy,
    enabled: Boolean = true,
    toolbarModifier: Modifier = Modifier,
    toolbar: @Composable CollapsingToolbarScope.() -> Unit,
    body: @Composable CollapsingToolbarScaffoldScope.() -> Unit,
) {
    val flingBehavior = ScrollableDefaults.flingBehavior()
    val connection = remember(scrollStrategy, state) { scrollStrategy.create(state.offsetYState, state.toolbarState, flingBehavior) }
    val layoutDirection = LocalLayoutDirection.current
    Layout(
        content = {
            CollapsingToolbar(modifier = toolbarModifier, collapsingToolbarState = state.toolbarState) { toolbar() }
            CollapsingToolbarScaffoldScopeInstance.body()
        },
        modifier = modifier.then(if (enabled) Modifier.nestedScroll(connection) else Modifier),
        measurePolicy = CollapsingToolbarScaffoldMeasurePolicy(scrollStrategy, state.toolbarState, state, layoutDirection),
    )
}
