// Stand-in for androidx.paging's cachedIn (not served): the flow is shared in the scope and its latest value replayed to new collectors.
package androidx.paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

fun <T> Flow<T>.cachedIn(scope: CoroutineScope): Flow<T> = shareIn(scope, SharingStarted.Lazily, replay = 1)
