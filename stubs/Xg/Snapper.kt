// Stand-in: Xg is chrisbanes' snapper (not served): rememberSnapperFlingBehavior, SnapOffsets (d_2.d = Start) and SnapperFlingBehaviorDefaults (k_2.a = SpringAnimationSpec); the fling snaps through foundation's snap fling behavior
package Xg

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/** Snaps each fling of lazyListState to an item start; the offset, spring and index choices are snapper's own tuning. */
@Composable
fun rememberSnapperFlingBehavior(
    lazyListState: LazyListState,
    snapOffsetForItem: Any?,
    endContentPadding: Dp,
    decayAnimationSpec: DecayAnimationSpec<Float>,
    springAnimationSpec: AnimationSpec<Float>,
    snapIndex: Any?
): FlingBehavior = rememberSnapFlingBehavior(lazyListState)

object d_2 {
    /** SnapOffsets.Start: an item snaps with its start at the layout's start. */
    @JvmField val d: (Any?, Any?) -> Int = { _, _ -> 0 }
}

object k_2 {
    /** SnapperFlingBehaviorDefaults.SpringAnimationSpec. */
    @JvmField val a: AnimationSpec<Float> = spring(stiffness = 400f)
}
