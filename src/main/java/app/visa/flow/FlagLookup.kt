package app.visa.flow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class FlagLookup(private val store: PreferencesStore, private val key: String) {
    /**
     * The map is read on the IO dispatcher. A key that is absent reads as false.
     */
    suspend fun get(): Boolean = withContext(Dispatchers.IO, InsuranceLookupLambda(store)).getOrDefault(key, false)
}
