// Stand-in: cache is a library's stored-entry source and its query (the preference-backed role of TaggedHandler, kind 11).
package cache

import entries.StoredEntry
import flows.ReadableState

class EntryQuery(val group: String?)

interface EntrySource {
    suspend fun load(query: EntryQuery): List<StoredEntry>?
    fun loadingState(): ReadableState
}
