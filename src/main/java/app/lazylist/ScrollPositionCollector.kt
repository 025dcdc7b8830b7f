/*
 * Coroutine body that turns a snapshot-reading lambda over listState into a flow. It feeds each
 * value to a MultiEmitCollector that holds the same list state, item callback, arrangement and
 * scope.
 */
package app.lazylist

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import app.traveler.ui.MultiEmitCollector
import kotlinx.coroutines.CoroutineScope
import app.compose.screen.LazyListLambda

class ScrollPositionCollector(
    val listState: LazyListState,
    val onItem: (Any?) -> Unit,
    val arrangement: ArrangementSpec,
    val scope: sj.g_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // snapshotFlow never completes, so this call suspends until the launching coroutine is
        // cancelled.
        snapshotFlow(LazyListLambda(listState, 3)).collect(
            MultiEmitCollector(listState, onItem, arrangement, scope, 9)
        )
    }
}
