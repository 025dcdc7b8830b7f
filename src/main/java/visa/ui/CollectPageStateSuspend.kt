/*
 * Turns pager reads from PageStateProvider variant 0 into a snapshotFlow and collects it with a
 * VisaFlowCollector built from scrollState, onSettled and 12.
 */
package visa.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.main.VisaFlowCollector
import ea.PagerState

class CollectPageStateSuspend(
    private val pager: PagerState,
    private val scrollState: MutableState<Boolean?>,
    private val onSettled: () -> Unit
) {
    suspend operator fun invoke() {
        snapshotFlow(PageStateProvider(0, pager)).collect(VisaFlowCollector(scrollState, onSettled, 12))
    }
}
