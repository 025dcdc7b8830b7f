// Join: settings.AppConfig is PostHog's PostHogConfig (cache = cachePreferences, jsonSerializer() = serializer, endpoint = snapshotEndpoint); on PostHogPreferences, get(default, key) is getValue(key, default); on PostHogSerializer, jsonParser is its Gson, and Gson.c(type, json) is fromJson
package settings

import com.google.gson.Gson
import com.posthog.PostHogConfig
import com.posthog.internal.PostHogPreferences
import com.posthog.internal.PostHogSerializer

typealias AppConfig = PostHogConfig

val PostHogConfig.cache: PostHogPreferences? get() = cachePreferences

fun PostHogPreferences.get(defaultValue: Any?, key: String): Any? = getValue(key, defaultValue)

fun PostHogConfig.jsonSerializer(): PostHogSerializer = serializer

val PostHogSerializer.jsonParser: Gson get() = gson

fun <T> Gson.c(type: Class<T>, json: String): T? = fromJson(json, type)

var PostHogConfig.endpoint: String
    get() = snapshotEndpoint
    set(value) { snapshotEndpoint = value }
