/*
 * Passes index to onSelected first, then suspends in LazyListState.scrollToItem, so the selection
 * is delivered before the list moves to that item.
 */
package app.download

import kotlinx.coroutines.CoroutineScope as LaunchScope
import androidx.compose.foundation.lazy.LazyListState as RemoteRole

class SuspendIntCallback(
    private val onSelected: (Int) -> Unit,
    private val index: Int,
    private val scrollState: RemoteRole
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        onSelected(index)
        scrollState.scrollToItem(index)
    }
}
