/*
 * On invoke, launches a ScrollForwardJob in scope when action is 0 and a ScrollBackwardJob for any
 * other value, returning without awaiting either.
 */
package app.lazylist

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollActionLauncher(
    val scope: CoroutineScope,
    val listState: LazyListState,
    val action: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (action) {
            0 -> scope.launch { ScrollForwardJob(listState).run() }
            else -> scope.launch { ScrollBackwardJob(listState).run() }
        }
    }
}
