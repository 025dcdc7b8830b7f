/*
 * Composes a modal sheet inside a BoxWithConstraints scope. It draws a scrim, then builds one
 * modifier chain for the sheet surface and renders the sheet body in a Surface. The chain wraps
 * the caller's modifier with peekHeight and an alignment, then adds semantics built from a
 * description string, an offset computed from sheetState, and a nested scroll connection. Next
 * come a call given the anchored state's drag state, Vertical orientation and a drag-stopped
 * handler, and a final modifier built from sheetState and the box's maxHeight. Objects handed to
 * those modifiers are cached in the composition so recomposition reuses them.
 */
package app.lazylist

import N0.*
import J0.*
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import descriptions.DescriptionSemantics
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import sheets.SheetColumnContent

class SheetContentComposable(
    val containerColor: Long,
    val onDismiss: () -> Unit,
    val sheetState: ScrollController,
    val modifier: Modifier,
    val peekHeight: Float,
    val onDrag: (Float) -> Unit,
    val shape: Shape,
    val contentColor: Long,
    val scrimColor: Long,
    val elevation: Float,
    val topBar: @Composable () -> Unit,
    val scope: CoroutineScope,
    val content: Function3<Any?, Composer, Int, Unit>,
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {

    override fun invoke(boxScope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        var dirty = changed
        // When the low bits of changed carry nothing about boxScope, the composer is asked: 4 is
        // recorded if boxScope changed, 2 if not.
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changed(boxScope)) 4 else 2)
        }
        if ((dirty and 19) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val maxHeight = boxScope.constraints.maxHeight
            // Only when the value read through anchoredState.d is SheetValue.Hidden does the scrim
            // receive visible = false.
            val visible = sheetState.anchoredState.d.value != SheetValue.Hidden
            ModalBottomSheetImpl.scrim(containerColor, onDismiss, visible, composer, 0)
            val description = ModalBottomSheetImpl.getString(composer, 2132017704)
            val sizedModifier = androidx.compose.foundation.layout.d_2.e(
                androidx.compose.foundation.layout.d_2.u(modifier, 0.0f, peekHeight, 1),
                1.0f
            )
            val alignment = N0.b_2.b
            val alignedModifier = androidx.compose.foundation.layout.b_2.a.a(sizedModifier, alignment)

            // Each replaceable group below caches one object: it is rebuilt only when its key
            // reports a change or the slot still holds Composer.Empty, and is stored back so later
            // recompositions reuse it.
            composer.startReplaceableGroup(-1482644208)
            val descriptionChanged = composer.changed(description)
            var semanticsBlock = composer.rememberedValue()
            if (descriptionChanged || semanticsBlock == Composer.Empty) {
                // Keyed on the description string, so a different string yields a new semantics
                // block.
                semanticsBlock = DescriptionSemantics(description, 20)
                composer.updateRememberedValue(semanticsBlock)
            }
            composer.endReplaceableGroup()
            val semanticsModifier = alignedModifier.semantics(
                false,
                semanticsBlock as (SemanticsPropertyReceiver) -> Unit
            )

            // The offset block here and the nested scroll connection below are both keyed on
            // sheetState alone; the offset block is used as a Density-to-IntOffset function.
            composer.startReplaceableGroup(-1482644143)
            val offsetStateChanged = composer.changed(sheetState)
            var offsetBlock = composer.rememberedValue()
            if (offsetStateChanged || offsetBlock == Composer.Empty) {
                offsetBlock = SheetOffset(sheetState, 0)
                composer.updateRememberedValue(offsetBlock)
            }
            composer.endReplaceableGroup()
            val offsetModifier = androidx.compose.foundation.layout.a_2.i(
                semanticsModifier,
                offsetBlock as (Density) -> IntOffset
            )

            composer.startReplaceableGroup(-1482643839)
            val connectionStateChanged = composer.changed(sheetState)
            var connection = composer.rememberedValue()
            val orientation = Orientation.Vertical
            if (connectionStateChanged || connection == Composer.Empty) {
                connection = SheetNestedScrollConnection(sheetState, onDrag)
                composer.updateRememberedValue(connection)
            }
            composer.endReplaceableGroup()
            val nestedScrollModifier = offsetModifier.nestedScroll(connection as NestedScrollConnection, null)

            val anchoredState = sheetState.anchoredState
            val dragState = anchoredState.m as r0.w_2
            val dragEnabled = sheetState.isDragEnabled()
            // animating is true whenever anchoredState.h holds any non-null value; it and
            // dragEnabled are passed to the drag call below.
            val animating = anchoredState.h.value != null

            composer.startReplaceableGroup(-1482643097)
            val onDragChanged = composer.changed(onDrag)
            var onDragStopped = composer.rememberedValue()
            if (onDragChanged || onDragStopped == Composer.Empty) {
                // Keyed on onDrag, so a new onDrag lambda produces a new stop handler; its second
                // argument is null.
                onDragStopped = DragStoppedHandler(onDrag, null)
                composer.updateRememberedValue(onDragStopped)
            }
            composer.endReplaceableGroup()
            // The inner call's result is combined with Y.u0(sheetState, maxHeight, 5), so this
            // last modifier depends on the box's maximum height.
            val sheetModifier = androidx.compose.ui.layout.a_2.e(
                b0.n0_2.a(
                    nestedScrollModifier,
                    dragState,
                    orientation,
                    dragEnabled,
                    null,
                    animating,
                    onDragStopped as Function3<CoroutineScope, Float, Continuation<Unit>, Any?>,
                    false,
                    168
                ),
                Y.u0(sheetState, maxHeight, 5)
            )

            // The sheet body column receives topBar, sheetState, onDismiss, scope and content.
            val sheetBody = J0.b_2.b(
                1096570852,
                composer,
                SheetColumnContent(topBar, sheetState, onDismiss, scope, content, 5)
            )
            // Everything built above reaches the screen only through sheetModifier and sheetBody;
            // the Surface also gets shape, the two colors and elevation.
            SurfaceKt.Surface(
                sheetModifier,
                shape,
                contentColor,
                scrimColor,
                elevation,
                0.0f,
                null,
                sheetBody,
                composer,
                12582912,
                96
            )
        }
    }
}
