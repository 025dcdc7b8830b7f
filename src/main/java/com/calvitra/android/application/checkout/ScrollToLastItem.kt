package com.calvitra.android.application.checkout

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Scrolls the list to its last item, if it has one. */
@Suppress("UNUSED_PARAMETER")
fun ScrollToLastItem(listState: LazyListState, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    val count = listState.layoutInfo.totalItemsCount
    if (count > 0) listState.animateScrollToItem(count - 1)
}
