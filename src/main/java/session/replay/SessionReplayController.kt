/*
 * Keeps the session-replay state: an enabled flag and two feature-flag maps, each written under
 * `lock`. Construction enables replay when a cached "sessionReplay" map exists and takes its
 * endpoint. `reset` clears the state and removes the three cache keys. `parseJsonValues` turns a
 * map's string values into parsed JSON objects where parsing succeeds.
 */
package session.replay

import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import persistence.ReplayStorage
import settings.AppConfig
import settings.*

class SessionReplayController(
    val config: AppConfig,
    val storage: ReplayStorage?,
    val executor: ExecutorService,
) {
    val lock = Any()
    val started = AtomicBoolean(false)

    // Volatile so reads outside `lock` see the latest write.
    @Volatile
    var enabled: Boolean = false

    var featureFlags: Map<*, *>? = null
    var featureFlagsPayload: LinkedHashMap<*, *>? = null

    fun reset() {
        synchronized(this.lock) {
            this.featureFlags = null
            this.featureFlagsPayload = null
            this.enabled = false
            val cache = this.config.cache
            if (cache != null) {
                cache.remove("featureFlags")
                cache.remove("featureFlagsPayload")
                cache.remove("sessionReplay")
            }
        }
    }

    fun parseJsonValues(map: Map<*, *>?): LinkedHashMap<Any?, Any?> {
        // Works on a copy, so the caller's map is untouched; null input yields an empty map.
        val mutableMap = LinkedHashMap<Any?, Any?>(map ?: emptyMap<Any?, Any?>())
        for (mutableEntry in mutableMap.entries) {
            val key = mutableEntry.key
            // Non-string values are kept as they are.
            val value = mutableEntry.value as? String ?: continue
            try {
                val obj3 = this.config.jsonSerializer().jsonParser.c(Any::class.java, value)
                if (obj3 != null) {
                    // Replacing the value of an existing key does not change the map's structure,
                    // so the iteration continues without error.
                    mutableMap[key] = obj3
                }
            } catch (th: Throwable) {
                // not valid JSON: the raw string stays
            }
        }
        return mutableMap
    }

    init {
        synchronized(lock) {
            val cachedReplay = config.cache?.get(null, "sessionReplay") as? Map<*, *>
            if (cachedReplay != null) {
                this.enabled = true
                // A missing or non-string endpoint keeps the current config endpoint.
                this.config.endpoint = cachedReplay["endpoint"] as? String ?: config.endpoint
            }
        }
    }
}
