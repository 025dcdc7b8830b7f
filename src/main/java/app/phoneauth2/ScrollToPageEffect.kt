/*
 * Waits 200 ms, then calls f on the list state with 0 and the pageRef value read after the wait,
 * so later updates to pageRef are seen.
 */
package app.phoneauth2

import androidx.compose.foundation.lazy.LazyListState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import lazylist.f

suspend fun ScrollToPageEffect(listState: LazyListState, pageRef: Ref.IntRef) {
    delay(200L)
    listState.f(pageRef.element, 0)
}
