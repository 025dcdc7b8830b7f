/*
 * Two lambdas share one class, and the constructor used picks the mode. Mode 0 is
 * animated-visibility content: it draws DocumentLabel for a region's label with a click action.
 * Mode 1 is a pager snap chooser: it takes a velocity and two candidate offsets, then returns one
 * of the offsets based on fling direction, how far the page has been dragged and which offset is
 * smaller. primary and secondary hold mode-specific objects that are cast back inside invoke.
 */
package app.pdf.ui

import app.core.*
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import app.core.ComposerEmpty2
import app.core.ComposerImpl
import ui.density.LayoutDirection
import androidx.compose.foundation.gestures.Orientation
import app.home.ConstantValueAction
import app.pager.PagerConstants
import androidx.compose.foundation.pager.PagerState
import app.pager.PagerUtils
import app.snap.FlingDefaults
import app.ui.modifier.Modifiers
import app.ui.visa.DocumentLabel
import kotlin.math.abs
import kotlin.math.min

class PageVisibilityContent private constructor(
    private val mode: Int,
    private val threshold: Float,
    private val primary: Any?,
    private val secondary: Any?
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Label mode; the fourth argument is accepted but not stored.
     */
    constructor(threshold: Float, item: PoseHolder, onClick: (Int) -> Unit, unused: Int) :
        this(0, threshold, item, onClick)

    /**
     * Snap mode; threshold is compared against the fractional page offset.
     */
    constructor(pagerState: PagerState, layoutDirection: LayoutDirection, threshold: Float) :
        this(1, threshold, pagerState, layoutDirection)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (mode) {
            0 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val p = androidx.compose.foundation.layout.d_2.u(Modifiers.Empty, 0.0f, threshold, 1)
                val c = (primary as PoseHolder).label
                val impl = composer as ComposerImpl
                val onClick = secondary as (Int) -> Unit
                // The wrapped action is rebuilt only when onClick differs from the last
                // composition or no slot value exists yet, so the label receives a stable callback
                // between recompositions.
                val cond = impl.changed(onClick)
                var nextOnClick = impl.rememberedValue()
                if (cond || nextOnClick === ComposerEmpty2.Empty) {
                    nextOnClick = ConstantValueAction(10, onClick)
                    impl.updateRememberedValue(nextOnClick)
                }
                DocumentLabel(0, 0, p, impl, c, nextOnClick as () -> Unit)
                Unit
            }
            else -> {
                // p1 is the fling velocity; p2 and p3 are the two candidate snap offsets, and one
                // of them is returned.
                val velocity = (p1 as Number).toFloat()
                var lowerBound = (p2 as Number).toFloat()
                val upperBound = (p3 as Number).toFloat()
                val pagerState = primary as PagerState
                val orientation = pagerState.layoutInfo().orientation
                var direction = 0
                // Vertical pagers and left-to-right horizontal pagers use the pager's own scroll
                // direction; right-to-left horizontal layouts invert it.
                val isForward = if (orientation == Orientation.Vertical) {
                    PagerUtils.isScrollingForward(pagerState)
                } else if ((secondary as LayoutDirection) == LayoutDirection.Ltr) {
                    PagerUtils.isScrollingForward(pagerState)
                } else {
                    !PagerUtils.isScrollingForward(pagerState)
                }
                val pageSize = pagerState.layoutInfo().pageSize
                // A zero page size gives offset 0 and avoids dividing by zero; otherwise offset is
                // the drag measured in pages.
                val offset = if (pageSize == 0) 0.0f else PagerUtils.dragOffset(pagerState) / pageSize
                // Fractional part of the page offset, keeping its sign: 1.3 gives 0.3 and -0.4
                // stays -0.4.
                val overflow = offset - offset.toInt()
                val density = pagerState.density
                // 0: too slow to count as a fling, 1: forward fling, 2: backward fling
                if (!(abs(velocity) < density.toPx(FlingDefaults.minVelocity))) {
                    direction = if (velocity > 0.0f) 1 else 2
                }
                // Without a fling, the upper offset wins in three cases. The first is a fraction
                // past threshold while moving forward. The second is reaching the snap distance
                // share of a page while moving backward. Otherwise the offset with the smaller
                // magnitude wins, with ties going to upper. For example, lower -120 and upper 80
                // picks upper.
                if (direction == 0) {
                    val useUpper = if (abs(overflow) > threshold) {
                        isForward
                    } else if (abs(offset) >= abs(
                            min(
                                pagerState.density.toPx(PagerConstants.snapThresholdDistance),
                                pagerState.pageExtent() / 2.0f
                            ) / pagerState.pageExtent()
                        )
                    ) {
                        !isForward
                    } else {
                        !(abs(lowerBound) < abs(upperBound))
                    }
                    if (useUpper) {
                        lowerBound = upperBound
                    }
                } else if (direction != 1) {
                    if (direction != 2) {
                        lowerBound = 0.0f
                    }
                } else {
                    // A forward fling always takes the upper offset; a backward fling keeps the
                    // lower one.
                    lowerBound = upperBound
                }
                lowerBound
            }
        }
    }
}
