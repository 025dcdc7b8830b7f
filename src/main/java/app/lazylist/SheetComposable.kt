/*
 * Adapts the sheet scaffold to a Function2 composable. Invoking it forwards every captured
 * argument, plus the composer and an adjusted flag value, to
 * ModalBottomSheetImpl.sheetScaffoldLayout.
 */
package app.lazylist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class SheetComposable(
    val modifier: Modifier,
    val topBar: @Composable (() -> Unit)?,
    val sheetContent: Function3<Any?, Composer, Int, Unit>,
    val bodyContent: Function3<Any?, Composer, Int, Unit>,
    val snackbarHost: @Composable () -> Unit,
    val elevation: Float,
    val onDismiss: () -> Unit,
    val sheetState: ScrollController,
    val containerColor: Long,
    val contentColor: Long,
    val flags: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The caller's changed argument is ignored; only the stored flags, with 1 ORed in and
        // passed through updateChangedFlags, reach the layout call.
        val flags = updateChangedFlags(this.flags or 1)
        ModalBottomSheetImpl.sheetScaffoldLayout(
            modifier,
            topBar,
            sheetContent,
            bodyContent,
            snackbarHost,
            elevation,
            onDismiss,
            sheetState,
            containerColor,
            contentColor,
            composer,
            flags,
        )
    }
}
