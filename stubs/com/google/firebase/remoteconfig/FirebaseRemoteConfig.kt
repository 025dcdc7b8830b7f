// Stand-in for firebase-config (not served): a working in-memory remote config; defaults apply until a value is set.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException

open class FirebaseRemoteConfigException(message: String, cause: Throwable? = null) : FirebaseException(message, cause ?: Exception(message))

class FirebaseRemoteConfigClientException(message: String, cause: Throwable?) : FirebaseRemoteConfigException(message, cause)

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        private var interval = 43200L
        fun setMinimumFetchIntervalInSeconds(seconds: Long) = apply { interval = seconds }
        fun build() = FirebaseRemoteConfigSettings(interval)
    }
}

/**
 * Values come from [setDefaultsAsync] until a fetched value is activated. Nothing is fetched from a
 * server here: a test (or a local config) puts values with [setFetchedValues], and
 * [fetchAndActivate] makes them the ones read.
 */
class FirebaseRemoteConfig private constructor() {
    private val defaults = LinkedHashMap<String, Any?>()
    private val fetched = LinkedHashMap<String, Any?>()
    private val active = LinkedHashMap<String, Any?>()
    var settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(values: Map<String, Any?>): Task<Void?> {
        synchronized(this) { defaults.clear(); defaults.putAll(values) }
        return Tasks.forResult(null)
    }

    fun setFetchedValues(values: Map<String, Any?>) = synchronized(this) { fetched.putAll(values) }

    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(activate())

    fun fetch(): Task<Void?> = Tasks.forResult(null)

    fun activate(): Boolean = synchronized(this) {
        val changed = fetched.any { (k, v) -> active[k] != v }
        active.putAll(fetched)
        changed
    }

    private fun raw(key: String): Any? = synchronized(this) { if (active.containsKey(key)) active[key] else defaults[key] }

    fun getString(key: String): String = raw(key)?.toString() ?: ""

    fun getBoolean(key: String): Boolean = when (val v = raw(key)) {
        is Boolean -> v
        null -> false
        else -> v.toString().lowercase() in setOf("1", "true", "t", "yes", "y", "on")
    }

    fun getLong(key: String): Long = when (val v = raw(key)) {
        is Number -> v.toLong()
        else -> v?.toString()?.toLongOrNull() ?: 0L
    }

    fun getDouble(key: String): Double = when (val v = raw(key)) {
        is Number -> v.toDouble()
        else -> v?.toString()?.toDoubleOrNull() ?: 0.0
    }

    fun getAll(): Map<String, Any?> = synchronized(this) { defaults + active }

    companion object {
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}
