/*
 * Takes one more than listState.d.b.l() and passes it to f with a second argument of 0, swallowing
 * IllegalArgumentException.
 */
package app.lazylist

import androidx.compose.foundation.lazy.LazyListState
import lazylist.d
import lazylist.f

class ScrollForwardJob(
    val listState: LazyListState,
) {

    suspend fun run() {
        try {
            val index = listState.d.b.l() + 1
            listState.f(index, 0)
        } catch (ex: IllegalArgumentException) {
            // scroll failures are ignored
        }
    }
}
