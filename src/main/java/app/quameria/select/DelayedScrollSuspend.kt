package app.quameria.select

import androidx.compose.foundation.lazy.LazyListState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import lazylist.f

suspend fun DelayedScrollSuspend(listState: LazyListState, targetIndex: Ref.IntRef) {
    // Waits 200 ms first, so cancelling the caller during the wait skips the scroll.
    delay(200)
    // The index is read only after the delay, so later updates are honoured.
    listState.f(targetIndex.element, 0)
}
