package app.explore

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

// Scrolls back to the top when the filter changes, then remembers the new filter.
suspend fun LazyListSyncCoroutine(filter: ExploreFilter, listState: LazyListState, selectedState: MutableState<ExploreFilter>) {
    val state = selectedState.value
    // An unchanged filter leaves the scroll position alone. The filter is stored only after the
    // scroll, so a cancelled scroll is retried on the next run.
    if (state != filter) {
        listState.scrollToItem(0)
        selectedState.value = filter
    }
}
