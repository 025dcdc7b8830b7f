/*
 * Reads one boolean by key from a map that the shared lookup block loads on the IO dispatcher.
 */
package app.visa.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class FlagLookup(private val store: PreferencesStore, private val key: String) {
    /**
     * A key missing from the map reads as false.
     */
    suspend fun get(): Boolean = withContext(Dispatchers.IO, insuranceLookup(store)).getOrDefault(key, false)
}

/** The stored insurance_available map as a block for withContext. */
@Suppress("UNCHECKED_CAST")
internal fun insuranceLookup(store: PreferencesStore) =
    InsuranceLookupLambda(store, null) as suspend CoroutineScope.() -> Map<String, Boolean>
