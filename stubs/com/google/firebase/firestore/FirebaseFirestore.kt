// Stand-in for firebase-firestore (not served): a working in-memory document store; snapshot listeners fire on change.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import com.google.gson.Gson
import java.util.UUID

class FirebaseFirestoreException(message: String, val code: Code) : FirebaseException(message) {
    enum class Code { OK, CANCELLED, UNKNOWN, INVALID_ARGUMENT, NOT_FOUND, ALREADY_EXISTS, PERMISSION_DENIED, UNAVAILABLE }
}

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}

class DocumentSnapshot internal constructor(val reference: DocumentReference, private val data: Map<String, Any?>?) {
    val id: String get() = reference.id
    fun exists() = data != null
    fun getData(): Map<String, Any?>? = data
    fun get(field: String): Any? = data?.get(field)
    fun getString(field: String) = data?.get(field) as? String
    fun getBoolean(field: String) = data?.get(field) as? Boolean
    fun getLong(field: String) = (data?.get(field) as? Number)?.toLong()
    fun <T> toObject(cls: Class<T>): T? = data?.let { Gson().run { fromJson(toJsonTree(it), cls) } }
}

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>) : Iterable<DocumentSnapshot> {
    val isEmpty: Boolean get() = documents.isEmpty()
    fun size() = documents.size
    override fun iterator() = documents.iterator()
    fun <T> toObjects(cls: Class<T>): List<T> = documents.mapNotNull { it.toObject(cls) }
}

class DocumentReference internal constructor(private val db: FirebaseFirestore, val path: String) {
    val id: String get() = path.substringAfterLast('/')

    fun collection(name: String) = CollectionReference(db, "$path/$name")

    fun get(): Task<DocumentSnapshot> = Tasks.forResult(DocumentSnapshot(this, db.docs[path]))

    fun set(value: Any): Task<Void?> {
        db.put(path, FirebaseFirestore.toMap(value))
        return Tasks.forResult(null)
    }

    /** Like the real store, updating a document that doesn't exist fails with NOT_FOUND. */
    fun update(fields: Map<String, Any?>): Task<Void?> {
        val old = db.docs[path]
            ?: return Tasks.forException(FirebaseFirestoreException("No document to update: $path", FirebaseFirestoreException.Code.NOT_FOUND))
        db.put(path, old + fields)
        return Tasks.forResult(null)
    }

    fun delete(): Task<Void?> {
        db.put(path, null)
        return Tasks.forResult(null)
    }

    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>): ListenerRegistration {
        val entry: () -> Unit = { listener.onEvent(DocumentSnapshot(this, db.docs[path]), null) }
        db.watchers.add(path to entry)
        entry()
        return ListenerRegistration { db.watchers.removeAll { it.second === entry } }
    }
}

class CollectionReference internal constructor(private val db: FirebaseFirestore, val path: String) {
    val id: String get() = path.substringAfterLast('/')

    fun document(id: String) = DocumentReference(db, "$path/$id")

    fun document() = document(UUID.randomUUID().toString().replace("-", "").take(20))

    fun add(value: Any): Task<DocumentReference> = document().let { ref -> ref.set(value).continueWith { ref } }

    fun get(): Task<QuerySnapshot> = Tasks.forResult(snapshot())

    private fun snapshot() = QuerySnapshot(
        synchronized(db) { db.docs.filterKeys { it.startsWith("$path/") && !it.removePrefix("$path/").contains('/') } }
            .map { (p, d) -> DocumentSnapshot(DocumentReference(db, p), d) }
    )

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration {
        val entry: () -> Unit = { listener.onEvent(snapshot(), null) }
        db.watchers.add(path to entry)
        entry()
        return ListenerRegistration { db.watchers.removeAll { it.second === entry } }
    }
}

/** Documents by full path, kept in memory for the process. */
class FirebaseFirestore private constructor() {
    internal val docs = LinkedHashMap<String, Map<String, Any?>>()
    internal val watchers = java.util.concurrent.CopyOnWriteArrayList<Pair<String, () -> Unit>>()

    fun collection(path: String) = CollectionReference(this, path.trim('/'))

    fun document(path: String) = DocumentReference(this, path.trim('/'))

    internal fun put(path: String, data: Map<String, Any?>?) {
        synchronized(this) { if (data == null) docs.remove(path) else docs[path] = data }
        watchers.filter { (p, _) -> p == path || path.startsWith("$p/") && !path.removePrefix("$p/").contains('/') }
            .forEach { it.second() }
    }

    companion object {
        private val shared by lazy { FirebaseFirestore() }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = shared

        /** The factory the component registrar calls; every database id shares the one store. */
        @JvmStatic
        fun a(context: Any?, databaseId: Any?, settings: Any?, authProvider: Any?, executor: Any?): FirebaseFirestore = shared

        @Suppress("UNCHECKED_CAST")
        internal fun toMap(value: Any): Map<String, Any?> =
            value as? Map<String, Any?> ?: Gson().run { fromJson(toJson(value), Map::class.java) as Map<String, Any?> }
    }
}

class FirestoreRegistrar {
    companion object {
        @JvmStatic
        fun a(container: Any?): FirebaseFirestore = FirebaseFirestore.getInstance()
    }
}
