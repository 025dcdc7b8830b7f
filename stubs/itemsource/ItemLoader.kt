// Stand-in: itemsource.ItemLoader, SourceRequest and LoadedTargets (with sources.FlowSource) are the library merged into SharedStateHolder's kind 3 and loadPendingItems; no served library matched, so only the called members, written from those calls
package itemsource

import android.content.SharedPreferences
import kotlinx.coroutines.flow.Flow

/** One source of items: loads them for a request, and tells of changes. */
interface ItemLoader {
    suspend fun load(request: SourceRequest): Any?
    fun updates(): Flow<*>?
}

/** What items are asked for; [target] names them, absent when nothing is asked for. */
class SourceRequest(val target: String?)

/** The preferences that remember which targets were loaded before, each under its target's key. */
class LoadedTargets(val lazyPreferences: Lazy<SharedPreferences>) {
    companion object {
        fun keyFor(target: String): String = target
    }
}
