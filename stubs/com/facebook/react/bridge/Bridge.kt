// Stand-in for react-android's bridge (not served): contexts, modules, promises and plain map/array values.
package com.facebook.react.bridge

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import com.facebook.react.modules.core.DeviceEventManagerModule

interface NativeModule {
    fun getName(): String
}

interface JavaScriptModule

interface CatalystInstance {
    fun getNativeModule(moduleName: String): NativeModule?
}

interface UIManager {
    fun resolveCustomDirectEventName(eventName: String?): String?
}

open class ReactContext(base: Context) : ContextWrapper(base) {
    var currentActivity: Activity? = null
    open val catalystInstance: CatalystInstance? get() = null
    val emitted: MutableList<Pair<String, Any?>> = ArrayList()

    @Suppress("UNCHECKED_CAST")
    fun <T : JavaScriptModule> getJSModule(cls: Class<T>): T = when (cls) {
        DeviceEventManagerModule.RCTDeviceEventEmitter::class.java ->
            DeviceEventManagerModule.RCTDeviceEventEmitter { name, data -> emitted.add(name to data) } as T
        else -> throw IllegalArgumentException("No JS module ${cls.name} in this context")
    }
}

class ReactApplicationContext(base: Context) : ReactContext(base)

abstract class ReactContextBaseJavaModule(val reactApplicationContext: ReactApplicationContext) : NativeModule {
    open fun getConstants(): Map<String, Any>? = null
    protected val currentActivity: Activity? get() = reactApplicationContext.currentActivity
}

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ReactMethod(val isBlockingSynchronousMethod: Boolean = false)

interface Promise {
    fun resolve(value: Any?)
    fun reject(message: String)
}

interface ReadableMap {
    fun hasKey(name: String): Boolean
    fun getDouble(name: String): Double
    fun getString(name: String): String?
    fun toHashMap(): HashMap<String, Any?>
}

interface ReadableArray {
    fun size(): Int
    fun toArrayList(): ArrayList<Any?>
}

interface WritableMap : ReadableMap {
    fun putString(key: String, value: String?)
    fun putDouble(key: String, value: Double)
    fun putBoolean(key: String, value: Boolean)
}

/** A map of JS values kept in a LinkedHashMap. */
open class WritableNativeMap : WritableMap {
    private val values = LinkedHashMap<String, Any?>()
    override fun hasKey(name: String) = values.containsKey(name)
    override fun getDouble(name: String) = (values[name] as Number).toDouble()
    override fun getString(name: String) = values[name] as String?
    override fun toHashMap() = HashMap(values)
    override fun putString(key: String, value: String?) { values[key] = value }
    override fun putDouble(key: String, value: Double) { values[key] = value }
    override fun putBoolean(key: String, value: Boolean) { values[key] = value }
    fun putNull(key: String) { values[key] = null }
    override fun toString() = values.toString()
}

object Arguments {
    @JvmStatic
    fun createMap(): WritableMap = WritableNativeMap()
}
