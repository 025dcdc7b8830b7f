/*
 * Stores a map from string keys to DocFilePathInfo in a Preferences DataStore, encoded as one JSON
 * string under a single preference key. Every read decodes the whole map, and get returns one
 * entry from that full decode. Writes go through save, which decodes the stored map, adds or
 * replaces one entry and re-encodes the whole map inside one DataStore edit.
 */
package app.navigation3

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

private const val SAVED_FILE_INFO_STORE = "saved_file_info"

class DocFileRepository(private val context: Context) {
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(SAVED_FILE_INFO_STORE)

    // Holds the whole key -> file info map as one JSON string
    private val filePathCacheKey = stringPreferencesKey("quameria_file_path_cache")

    suspend fun getAll(): Map<String, DocFilePathInfo> {
        // Takes only the first emitted snapshot; a null snapshot or a missing key both end in an
        // empty map.
        val preferences = context.dataStore.data.firstOrNull()
        if (preferences != null) {
            val json = preferences[filePathCacheKey]
            if (json != null) {
                // Malformed stored JSON makes decoding throw, and the exception reaches the
                // caller.
                return Json.decodeFromString(
                    MapSerializer(String.serializer(), DocFilePathInfo.serializer()),
                    json
                )
            }
        }
        return emptyMap()
    }

    suspend fun get(key: String): DocFilePathInfo? = getAll()[key]

    suspend fun save(key: String, info: DocFilePathInfo) {
        // Doing the decode, change and encode inside edit keeps them in one read-modify-write
        // transaction.
        context.dataStore.edit { prefs ->
            val map = prefs[filePathCacheKey]?.let {
                Json.decodeFromString(
                    MapSerializer(String.serializer(), DocFilePathInfo.serializer()),
                    it
                )
            }.orEmpty().toMutableMap()
            // An existing key is overwritten, so saving twice under one key keeps only the latest
            // info.
            map[key] = info
            val json = Json.encodeToString(
                MapSerializer(String.serializer(), DocFilePathInfo.serializer()),
                map
            )
            prefs[filePathCacheKey] = json
        }
    }
}
