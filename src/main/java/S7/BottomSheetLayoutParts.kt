@file:OptIn(ExperimentalFoundationApi::class)

package S7

import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.Velocity
import app.ui6.UiUtils
import kotlinx.coroutines.CoroutineScope

/** Where BottomSheetLayout's sheet rests: pushed down out of sight, or fully shown. */
enum class o_2 { Hidden, Expanded }

/** BottomSheetLayout's state: [e] drags the sheet between its anchors; [onValueChange] hears each value it settles on. */
class k_2(initialValue: o_2 = o_2.Hidden, val onValueChange: (o_2) -> Unit = {}) {
    val e = AnchoredDraggableState(initialValue, { distance: Float -> distance / 2 }, { 125f }, tween(), exponentialDecay())
}

/** The value the sheet currently rests on, read as state. */
val <T> AnchoredDraggableState<T>.d: State<T>
    get() = object : State<T> {
        override val value: T get() = currentValue
    }

/** Lets a scrolling child drag the sheet: upward scrolls first pull the sheet up, leftover downward scrolls push it down. */
class d_2(private val state: AnchoredDraggableState<o_2>) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        if (available.y < 0 && source == NestedScrollSource.UserInput) Offset(0f, state.dispatchRawDelta(available.y)) else Offset.Zero

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        if (source == NestedScrollSource.UserInput) Offset(0f, state.dispatchRawDelta(available.y)) else Offset.Zero

    override suspend fun onPreFling(available: Velocity): Velocity =
        if (available.y < 0 && state.requireOffset() > state.anchors.minAnchor()) {
            state.settle(available.y)
            available
        } else Velocity.Zero

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        state.settle(available.y)
        return available
    }
}

/** The effect run each time the sheet settles on a new value: it tells the state's listener. */
class e_2(private val state: k_2, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.onValueChange(state.e.currentValue)
    }
}

/**
 * Size callback of the layout (kind 0) and of the sheet (kind 1): stores the measured height in [own] and moves the
 * anchors: hidden a sheet's height down, expanded where the sheet's top meets the layout's top or the sheet sits whole.
 */
class f_2(private val state: k_2, private val other: MutableIntState, private val own: MutableIntState, private val kind: Int) :
    (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        own.intValue = size.height
        val layoutHeight = if (kind == 0) own.intValue else other.intValue
        val sheetHeight = if (kind == 0) other.intValue else own.intValue
        state.e.updateAnchors(DraggableAnchors {
            o_2.Hidden at sheetHeight.toFloat()
            o_2.Expanded at maxOf(0, sheetHeight - layoutHeight).toFloat()
        })
    }
}

/** Restart block of UiUtils.BottomSheetLayout, recomposing it with the same arguments. */
class g_2(
    private val state: k_2, private val sheetContent: Function3<Any?, Any?, Any?, *>, private val modifier: N0.p_2?,
    private val shape: U0.U_2?, private val color: Long, private val disableNestedScroll: Boolean,
    private val content: Function3<Any?, Any?, Any?, *>, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        UiUtils.BottomSheetLayout(state, sheetContent, modifier, shape, color, disableNestedScroll, content, composer,
            B0.e_2.i0(changed or 1), defaults)
    }
}
