/*
 * Measures a sheet scaffold in one subcompose pass. The sheet, an optional top bar, the body and
 * the snackbar host are each composed into their own SheetSlot and measured. The resulting
 * placeables go to SheetScaffoldPlacement, which places them inside a layout of the full incoming
 * size. The top bar's height is the only measured size fed back into another slot's constraints.
 */
package app.lazylist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import slots.SlotInvoker
import wrappers.SheetContentWrapper

class ScaffoldLayout(
    val topBar: @Composable (() -> Unit)?,
    val snackbarHost: @Composable () -> Unit,
    val sheetContent: Function3<Any?, Composer, Int, Unit>,
    val modifier: Modifier,
    val containerColor: Long,
    val contentColor: Long,
    val bodyContent: Function3<Any?, Composer, Int, Unit>,
    val elevation: Float,
    val onDismiss: () -> Unit,
    val sheetState: ScrollController,
) : Function2<SubcomposeMeasureScope, Constraints, MeasureResult> {

    override fun invoke(measureScope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        val width = constraints.maxWidth
        val maxHeight = constraints.maxHeight
        // Zeroing the minimums lets every child measure smaller than the scaffold; only the maxima
        // are passed on.
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        // The sheet content is wrapped with maxHeight, and only the first measurable the slot
        // emits is measured.
        val sheetPlaceable = measureScope.subcompose(
            SheetSlot.Sheet,
            ComposableLambdaImpl(-1192048628, true, SheetContentWrapper(sheetContent, maxHeight, 1))
        )[0].measure(loose)
        val topBarPlaceable = if (topBar != null) {
            measureScope.subcompose(
                SheetSlot.TopBar,
                ComposableLambdaImpl(-873203005, true, SlotInvoker(topBar, 12))
            )[0].measure(loose)
        } else {
            null
        }
        // With no top bar this is 0, so the body may use the full maxHeight.
        val height = topBarPlaceable?.height ?: 0
        // the body gets the height left below the top bar
        val bodyConstraints = loose.copy(maxHeight = maxHeight - height)
        // For example, maxHeight 800 and a 64-pixel top bar give the body a maximum height of 736.
        val bodyPlaceable = measureScope.subcompose(
            SheetSlot.Body,
            ComposableLambdaImpl(
                -1459220575,
                true,
                SheetSurfaceContent(modifier, containerColor, contentColor, bodyContent, elevation)
            )
        )[0].measure(bodyConstraints)
        val snackbarPlaceable = measureScope.subcompose(SheetSlot.Snackbar, snackbarHost)[0].measure(loose)
        // The scaffold always reports maxWidth by maxHeight, whatever its children measured;
        // placement, with the top bar height, sheetState and onDismiss, is handed to
        // SheetScaffoldPlacement.
        return measureScope.layout(
            width,
            maxHeight,
            emptyMap(),
            SheetScaffoldPlacement(
                onDismiss,
                width,
                sheetPlaceable,
                snackbarPlaceable,
                sheetState,
                maxHeight,
                bodyPlaceable,
                height,
                topBarPlaceable
            )
        )
    }
}
