/*
 * Sets one key in the insurance_available map. It loads the map on IO, makes a mutable copy, and
 * puts the value.
 */
package app.visa.flow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

private class InsuranceFlagSaver(private val store: PreferencesStore, private val key: String, private val value: Boolean) {
    suspend fun save() {
        val map = withContext(Dispatchers.IO, insuranceLookup(store)).toMutableMap()
        map[key] = value
        // The whole map is re-encoded and stored as one string, and an existing key is
        // overwritten.
        store.prefs.edit().putString("insurance_available", store.stepFlow.encodeToString(MapSerializer(String.serializer(), Boolean.serializer()), map)).apply()
    }
}
