// Stand-in for firebase-database (not served): a working in-memory realtime database; listeners fire on change.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.FieldNamingStrategy
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.util.UUID

@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class PropertyName(val value: String)

@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Exclude

class DatabaseException(message: String) : RuntimeException(message)

class DatabaseError(val code: Int, val message: String) {
    fun toException() = DatabaseException(message)
}

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)
    fun onCancelled(error: DatabaseError)
}

/** Converts between app objects and the plain tree the database keeps (maps, lists, strings, numbers, booleans). */
internal object PlainValues {
    private val gson = GsonBuilder()
        .serializeNulls()
        .setFieldNamingStrategy(FieldNamingStrategy { f ->
            f.getAnnotation(PropertyName::class.java)?.value
                ?: runCatching {
                    f.declaringClass.getMethod("get" + f.name.replaceFirstChar { it.uppercase() })
                        .getAnnotation(PropertyName::class.java)?.value
                }.getOrNull()
                ?: f.name
        })
        .addSerializationExclusionStrategy(Excluder)
        .addDeserializationExclusionStrategy(Excluder)
        .create()

    private object Excluder : com.google.gson.ExclusionStrategy {
        override fun shouldSkipField(f: com.google.gson.FieldAttributes) = f.getAnnotation(Exclude::class.java) != null
        override fun shouldSkipClass(clazz: Class<*>?) = false
    }

    fun toPlain(value: Any?): Any? = when (value) {
        null, is String, is Boolean, is Long, is Double -> value
        is Int, is Short, is Byte -> (value as Number).toLong()
        is Float -> value.toDouble()
        is Map<*, *> -> value.entries.associateTo(LinkedHashMap<String, Any?>()) { it.key.toString() to toPlain(it.value) }.filterValues { it != null }
        is Collection<*> -> value.map { toPlain(it) }
        is Enum<*> -> value.name
        else -> fromJson(gson.toJsonTree(value))
    }

    private fun fromJson(e: JsonElement?): Any? = when {
        e == null || e.isJsonNull -> null
        e is JsonObject -> e.entrySet().associateTo(LinkedHashMap<String, Any?>()) { it.key to fromJson(it.value) }.filterValues { it != null }
        e is JsonArray -> e.map { fromJson(it) }
        e is JsonPrimitive && e.isBoolean -> e.asBoolean
        e is JsonPrimitive && e.isNumber -> e.asNumber.toDouble().let { d -> if (d == Math.floor(d) && !d.isInfinite()) d.toLong() else d }
        else -> e.asString
    }

    fun <T> fromPlain(value: Any?, cls: Class<T>): T? {
        if (value == null) return null
        @Suppress("UNCHECKED_CAST")
        if (cls.isInstance(value)) return value as T
        return gson.fromJson(gson.toJsonTree(value), cls)
    }
}

class DataSnapshot internal constructor(private val ref: DatabaseReference, val value: Any?) {
    val key: String? get() = ref.key
    val reference: DatabaseReference get() = ref

    fun exists() = value != null

    fun <T> getValue(cls: Class<T>): T? = PlainValues.fromPlain(value, cls)

    fun child(path: String): DataSnapshot {
        var node: Any? = value
        for (part in path.split('/').filter { it.isNotEmpty() }) node = (node as? Map<*, *>)?.get(part)
        return DataSnapshot(ref.child(path), node)
    }

    fun hasChild(path: String) = child(path).exists()

    val childrenCount: Long get() = (value as? Map<*, *>)?.size?.toLong() ?: 0L

    val children: Iterable<DataSnapshot>
        get() = (value as? Map<*, *>)?.entries?.map { DataSnapshot(ref.child(it.key.toString()), it.value) }
            ?: (value as? List<*>)?.mapIndexed { i, v -> DataSnapshot(ref.child(i.toString()), v) }?.filter { it.value != null }
            ?: emptyList()
}

class DatabaseReference internal constructor(private val db: FirebaseDatabase, internal val path: List<String>) {
    val key: String? get() = path.lastOrNull()
    val parent: DatabaseReference? get() = if (path.isEmpty()) null else DatabaseReference(db, path.dropLast(1))
    val root: DatabaseReference get() = DatabaseReference(db, emptyList())

    fun child(pathString: String) = DatabaseReference(db, path + pathString.split('/').filter { it.isNotEmpty() })

    fun push() = child(UUID.randomUUID().toString().replace("-", "").take(20))

    fun setValue(value: Any?): Task<Void?> {
        db.write(path, PlainValues.toPlain(value))
        return Tasks.forResult(null)
    }

    fun updateChildren(update: Map<String, Any?>): Task<Void?> {
        for ((k, v) in update) db.write(path + k.split('/').filter { it.isNotEmpty() }, PlainValues.toPlain(v))
        return Tasks.forResult(null)
    }

    fun removeValue(): Task<Void?> = setValue(null)

    fun get(): Task<DataSnapshot> = Tasks.forResult(DataSnapshot(this, db.read(path)))

    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        db.listeners.add(path to listener)
        listener.onDataChange(DataSnapshot(this, db.read(path)))
        return listener
    }

    fun addListenerForSingleValueEvent(listener: ValueEventListener) {
        listener.onDataChange(DataSnapshot(this, db.read(path)))
    }

    fun removeEventListener(listener: ValueEventListener) {
        db.listeners.removeAll { it.first == path && it.second === listener }
    }

    override fun toString() = "/" + path.joinToString("/")
}

/** One tree of plain values per process; a test may read or seed it through [getReference]. */
class FirebaseDatabase private constructor() {
    private val root = LinkedHashMap<String, Any?>()
    internal val listeners = java.util.concurrent.CopyOnWriteArrayList<Pair<List<String>, ValueEventListener>>()

    val reference: DatabaseReference get() = DatabaseReference(this, emptyList())

    fun getReference(path: String) = reference.child(path)

    @Synchronized
    internal fun read(path: List<String>): Any? {
        var node: Any? = root
        for (part in path) node = (node as? Map<*, *>)?.get(part) ?: return null
        return copy(node)
    }

    private fun copy(v: Any?): Any? = when (v) {
        // As in Firebase, children keyed 0 to n-1 read back as a list.
        is Map<*, *> -> if (v.isNotEmpty() && v.keys.map { it.toString() }.toSet() == List(v.size) { "$it" }.toSet()) List(v.size) { copy(v["$it"]) }
            else v.entries.associateTo(LinkedHashMap<String, Any?>()) { it.key.toString() to copy(it.value) }
        is List<*> -> v.map { copy(it) }
        else -> v
    }

    internal fun write(path: List<String>, value: Any?) {
        synchronized(this) {
            if (path.isEmpty()) {
                root.clear()
                (value as? Map<*, *>)?.forEach { (k, v) -> root[k.toString()] = copy(v) }
            } else {
                var node: MutableMap<String, Any?> = root
                for (part in path.dropLast(1)) {
                    @Suppress("UNCHECKED_CAST")
                    node = (node[part] as? MutableMap<String, Any?>)
                        ?: LinkedHashMap<String, Any?>().also { m -> (node[part] as? List<*>)?.forEachIndexed { i, v -> m[i.toString()] = v }; node[part] = m }
                }
                if (value == null) node.remove(path.last()) else node[path.last()] = copy(value)
            }
        }
        val touched = listeners.filter { (p, _) -> p.size <= path.size && path.subList(0, p.size) == p || path.size < p.size && p.subList(0, path.size) == path }
        for ((p, l) in touched) l.onDataChange(DataSnapshot(DatabaseReference(this, p), read(p)))
    }

    companion object {
        private val shared by lazy { FirebaseDatabase() }

        @JvmStatic
        fun getInstance(): FirebaseDatabase = shared

        @JvmStatic
        fun getInstance(url: String): FirebaseDatabase = shared
    }
}

class DatabaseRegistrar {
    companion object {
        @JvmStatic
        fun a(container: Any?): FirebaseDatabase = FirebaseDatabase.getInstance()
    }
}
