/*
 * Bundles many unrelated helpers into one class, and the constructor sets the kind in a. The int b
 * is reused as a count, output length, image quality, log threshold, version code or sheet state.
 * The object c is cast by each method to the type it needs: a long or object array, a digest,
 * app-id storage, a Firestore instance, a keyframe container or a bottom-sheet behavior. Calling a
 * method whose kind the constructor did not set up fails with a ClassCastException or
 * NullPointerException when c is cast.
 */
package B8

import A1.*
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.util.Log
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.firestore.FirebaseFirestore
import java.io.ByteArrayOutputStream
import java.util.UUID
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import w.r_2

// Which members apply depends on the kind in [a]; [b] and [c] carry the per-kind state.
class a_2 : b_2, p2.v_2 {
    /**
     * Fixed at construction; toString only special-cases kind 5.
     */
    @JvmField
    val a: Int

    /**
     * Untyped, so any mismatch between the kind and the method called surfaces only at the cast.
     */
    @JvmField
    var c: Any? = null

    /**
     * For the array kinds this is the live count, and slots at or past it are ignored.
     */
    @JvmField
    var b: Int = 0

    /**
     * Leaves c null and b zero, so c must be assigned before any method that casts it to a
     * non-null type.
     */
    constructor(kind: Int, marker: Char) {
        a = kind
    }

    /**
     * The key must be exactly b bytes and the address 32 bytes; the result is also b bytes,
     * computed by g with type 3.
     */
    fun a(key: ByteArray, address: ByteArray): ByteArray {
        if (key.size != b) {
            throw IllegalArgumentException("wrong key length")
        }
        if (address.size != 32) {
            throw IllegalArgumentException("wrong address length")
        }
        return g(3, key, address)
    }

    /**
     * Set-style append: a value already among the first b entries is skipped. When full, the array
     * grows to max(size + 1, twice its length), so a full 4-slot array becomes 8.
     */
    fun b(value: Long) {
        if (!e(value)) {
            val size = b
            val values = c as LongArray
            if (size >= values.size) {
                c = values.copyOf(max(size + 1, values.size * 2))
            }
            (c as LongArray)[size] = value
            if (size >= b) {
                b = size + 1
            }
        }
    }

    // Appends each entry of the chain whose name is not stored yet.
    fun c(first: e9.a_2?) {
        var entry = first
        while (entry != null) {
            val current: e9.a_2 = entry
            var i = 0
            while (true) {
                val count = b
                if (i < count) {
                    // Entries match by their b field compared as strings; a match ends the scan
                    // for this entry without adding it.
                    if ((c as Array<e9.a_2>)[i].b as String != current.b as String?) {
                        i++
                        continue
                    }
                } else {
                    val entries = c as Array<e9.a_2?>
                    if (count >= entries.size) {
                        // Grows by a fixed six slots, so a full 4-slot array becomes 10.
                        val grown = arrayOfNulls<e9.a_2>(entries.size + 6)
                        System.arraycopy(entries, 0, grown, 0, count)
                        c = grown
                    }
                    (c as Array<e9.a_2?>)[b++] = current
                }
                // Advances along the chain through d; a null d ends the loop.
                entry = current.d as e9.a_2?
                break
            }
        }
    }

    /**
     * The new keyframe is stored at index in the V.s_2 container (kind 9) and also returned, so
     * the caller can still change it.
     */
    fun d(index: Int, value: Float?): Y.L {
        val keyframe = Y.L(value, Y.A_2.d)
        keyframe.c = 0
        (c as V.s_2).i(index, keyframe)
        return keyframe
    }

    /**
     * Linear scan of the first b entries only.
     */
    fun e(value: Long): Boolean {
        val size = b
        for (i in 0 until size) {
            if ((c as LongArray)[i] == value) {
                return true
            }
        }
        return false
    }

    /**
     * Turns a stored value into a plain object by the type code from Nc.q_2.k; arrays and maps
     * recurse element by element.
     */
    fun f(value: app.util3.O0_2): Any? {
        return when (Nc.q_2.k(value)) {
            0 -> null
            1 -> value.n()
            2 -> if (r_2.b(value.v(), 3)) value.r() else value.doubleValue
            3 -> {
                val timestamp = value.u()
                Eb.n_2(timestamp.seconds, timestamp.nanos)
            }
            4 -> {
                var result: Any? = null
                // b picks the handling here: 1 builds a timestamp from Nc.o_2.a, 2 converts the
                // value from Nc.o_2.b if there is one, and anything else yields null.
                val behavior = r_2.n(b)
                if (behavior != 1) {
                    if (behavior == 2) {
                        val previousValue = Nc.o_2.b(value)
                        if (previousValue != null) {
                            result = f(previousValue)
                        }
                    }
                } else {
                    val timestamp = Nc.o_2.a(value)
                    result = Eb.n_2(timestamp.seconds, timestamp.nanos)
                }
                result
            }
            5 -> value.stringValue
            6 -> {
                val bytes = value.o()
                Dm.a_2.A(bytes, "Provided ByteString must not be null.")
                Ic.a_2(bytes)
            }
            7 -> {
                // The path needs more than three segments with "projects" at 0 and "databases" at
                // 2. For example, projects/p/databases/d/... gives project p and database d.
                val path = Nc.n_2.n(value.t())
                zl.d_2.B(
                    path.a.size > 3 && path.j(0) == "projects" && path.j(2) == "databases",
                    "Tried to parse an invalid resource name: %s", path
                )
                val projectId = path.j(1)
                val databaseId = path.j(3)
                val referencedDatabase = Nc.f_2(projectId, databaseId)
                val key = Nc.h_2.e(value.t())
                val firestore = c as FirebaseFirestore
                val currentDatabase = firestore.c
                // A reference into another database only logs a warning and is still built against
                // the current Firestore instance.
                if (referencedDatabase != currentDatabase) {
                    zl.l.W(
                        2, "DocumentSnapshot",
                        "Document %s contains a document reference within a different database (%s/%s) which is not supported. It will be treated as a reference in the current database (%s/%s) instead.",
                        key.a, projectId, databaseId, currentDatabase.a, currentDatabase.b
                    )
                }
                Ic.d_2(key, firestore)
            }
            8 -> Ic.k_2(value.q().e(), value.q().f())
            9 -> {
                val array = value.m()
                val list = ArrayList<Any?>(array.valuesCount)
                for (element in array.valuesList as List<app.util3.O0_2>) {
                    list.add(f(element))
                }
                list
            }
            10 -> {
                // Reads the map's "value" field as an array and copies each element's double into
                // the components.
                val values = (value.s().fieldsMap["value"] as app.util3.O0_2).m().valuesList
                val components = DoubleArray(values.size)
                for (i in values.indices) {
                    components[i] = (values[i] as app.util3.O0_2).doubleValue
                }
                Ic.m_2(components)
            }
            11 -> {
                val fields = value.s().fieldsMap
                val map = HashMap<String, Any?>()
                for (entry in fields.entries) {
                    map[entry.key as String] = f(entry.value as app.util3.O0_2)
                }
                map
            }
            else -> {
                // Any other type code is reported and then ends in a NullPointerException.
                zl.d_2.w("Unknown value type: " + app.util3.N0_2.y(value.v()))
                throw NullPointerException()
            }
        }
    }

    /**
     * Hashes a prefix from j7.c_2.N(size, type), then the key, then the address, and returns b
     * bytes.
     */
    fun g(type: Int, key: ByteArray, address: ByteArray): ByteArray {
        val size = b
        val prefix = j7.c_2.N(size, type)
        val digest = c as Rl.a_2
        digest.e(0, prefix.size, prefix)
        digest.e(0, key.size, key)
        digest.e(0, address.size, address)
        val out = ByteArray(size)
        // A sponge digest is squeezed for size * 8 (256 for a 32-byte output). h(15, 4) runs first
        // only while f is false; other digests write through d.
        if (digest is Sl.h_2) {
            val sponge: Sl.b_2 = digest
            if (!sponge.f) {
                sponge.h(15, 4)
            }
            sponge.k(out, 0, size * 8L)
            sponge.j(sponge.e)
        } else {
            digest.d(0, out)
        }
        return out
    }

    // Falls back to a freshly generated id when the storage lookup yields none.
    suspend fun h(): Wf.a_2 {
        // The lookup runs on the storage's own coroutine context rather than the caller's.
        val storage = c as Kl.r_2
        val stored = withContext(
            storage.c as CoroutineContext,
            Wf.c_2(storage, null) as suspend CoroutineScope.() -> Wf.a_2?
        )
        return stored ?: i()
    }

    /**
     * Creates a random UUID id paired with version b. It records the id and the storage's version
     * with apply(), which returns before the write reaches disk.
     */
    fun i(): Wf.a_2 {
        val appId = UUID.randomUUID().toString()
        val version = b
        val info = Wf.a_2(appId, version)
        val storage = c as Kl.r_2
        storage.l().edit().putInt("app_version", storage.b).putString("sdk_app_id", appId).apply()
        return info
    }

    fun j(level: Int, tag: String, message: String) {
        // Messages below the threshold ordinal of b are dropped. For example, with threshold 1,
        // debug is dropped and info passes.
        if (r_2.n(level) >= r_2.n(b)) {
            val enabledTags = c as HashSet<String>?
            if (enabledTags == null || r_2.n(level) > 0 || enabledTags.contains(tag)) {
                when (r_2.n(level)) {
                    0 -> Log.d(tag, message)
                    1 -> Log.i(tag, message)
                    2 -> Log.w(tag, message)
                    3 -> Log.e(tag, message)
                    else -> throw RuntimeException("Should not reach here!")
                }
            }
        }
    }

    /**
     * Returns the value before incrementing under a lock on this, so successive calls yield 0, 1,
     * 2 from zero.
     */
    fun k(): Int {
        synchronized(this) {
            return b++
        }
    }

    @Synchronized
    fun l(key: Any?, pattern: Pattern) {
        (c as xd.a_2).put(key, pattern)
    }

    /**
     * Bounded append; when the array is full, the item is silently dropped (256 slots for kind 4).
     */
    fun m(item: Any?) {
        val size = b
        val items = c as Array<Any?>
        if (size < items.size) {
            items[size] = item
            b = size + 1
        }
    }

    /**
     * Compresses the bitmap with format c at quality b, then recycles the source before wrapping
     * the bytes. The default kind uses JPEG at 100.
     */
    override fun n(resource: p8.y_2, options: n8.i_2): p8.y_2 {
        val stream = ByteArrayOutputStream()
        (resource.get() as Bitmap).compress(c as Bitmap.CompressFormat, b, stream)
        resource.recycle()
        return v8.c_2(stream.toByteArray())
    }

    /**
     * Removes by shifting later entries left and decrementing b, and an index at or past b is
     * ignored. For [5,7,9], removing 0 leaves [7,9] live and a stale 9 past the count.
     */
    fun o(index: Int) {
        var i = index
        val size = b
        if (i < size) {
            val last = size - 1
            while (i < last) {
                val values = c as LongArray
                val next = i + 1
                values[i] = values[next]
                i = next
            }
            b--
        }
    }

    /**
     * Forwards the event together with b, which the kind 15 constructor sets to -9.
     */
    fun p(event: ch.d_2) {
        (c as oc.l).b(event, b)
    }

    override fun toString(): String {
        return when (a) {
            5 -> "ExistenceFilter{count=" + b + ", unchangedNames=" + (c as rd.j_2?) + "}"
            else -> super.toString()
        }
    }

    /**
     * Applies state b to the bottom sheet and reports the event handled.
     */
    override fun w(view: View): Boolean {
        (c as BottomSheetBehavior<*>).setState(b)
        return true
    }

    /**
     * Kind 14: b is the output length that a and g enforce and produce, and c is the wrapped
     * digest.
     */
    constructor(size: Int, digest: Kl.k_2?) {
        a = 14
        if (digest == null) {
            throw NullPointerException("digest == null")
        }
        c = mm.f_2.a(digest)
        b = size
    }

    /**
     * Differs from the next constructor only in parameter order.
     */
    constructor(value: Int, target: Any?, kind: Int) {
        a = kind
        b = value
        c = target
    }

    constructor(target: Any?, value: Int, kind: Int) {
        a = kind
        c = target
        b = value
    }

    /**
     * Kind 8 records the running API level in b.
     */
    constructor(data: A1.b_2?) {
        a = 8
        b = Build.VERSION.SDK_INT
        c = data
    }

    /**
     * Kind 4 prepares 256 slots for m, and kind 9 sets b to 300 with a container for d. Kind 18
     * sets a bare object with b at 0, and any other kind gives JPEG at quality 100 for n.
     */
    constructor(kind: Int, marker: Byte) {
        a = kind
        when (kind) {
            4 -> c = arrayOfNulls<Any>(256)
            9 -> {
                b = 300
                c = V.s_2()
            }
            18 -> {
                c = Any()
                b = 0
            }
            else -> {
                c = Bitmap.CompressFormat.JPEG
                b = 100
            }
        }
    }

    constructor(value: Int) {
        a = 17
        c = null
        b = value
    }

    /**
     * Kind 2: b = 1 selects the timestamp branch in f.
     */
    constructor(firestore: FirebaseFirestore) {
        a = 2
        c = firestore
        b = 1
    }

    @Throws(PackageManager.NameNotFoundException::class)
    constructor(context: Context, dispatcher: CoroutineContext) {
        // If the package lookup throws, the version falls back to -1.
        a = 7
        val versionCode = runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        }.getOrDefault(-1)
        val storage = Kl.r_2(context, versionCode, dispatcher)
        c = storage
        b = versionCode
        // Launches Wf.b_2 on the dispatcher during construction, so it may run before the caller
        // uses the object.
        CoroutineScope(dispatcher).launch(block = Wf.b_2(this, null) as suspend CoroutineScope.() -> Unit)
    }

    constructor(source: oc.l) {
        a = 15
        c = source
        b = -9
    }
}
