// Stand-in: L0.w_2 is compose runtime's SnapshotStateObserver with its private fields open (a = onChangedExecutor, b = pendingChanges, c = sendingNotifications, f = observedScopeMaps; w_2.a = drainChanges); v_2 is its ObservedScopeMap (a = onChanged, g = invalidated scopes)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package L0

import androidx.collection.MutableScatterSet
import androidx.compose.runtime.collection.MutableVector
import java.util.concurrent.atomic.AtomicReference

class w_2(@JvmField val a: (() -> Any?) -> Unit) {
    @JvmField val b = AtomicReference<Any?>(null)
    @JvmField var c = false
    @JvmField val f = MutableVector<v_2>(arrayOfNulls(16), 0)

    companion object {
        /** Takes the pending change sets and marks every scope that read a changed value; true when any was marked. */
        @JvmStatic fun a(observer: w_2): Boolean {
            val pending = observer.b.getAndSet(null) ?: return false
            val sets = if (pending is Set<*>) listOf(pending) else pending as List<Set<*>>
            var invalidated = false
            synchronized(observer.f) {
                observer.f.forEach { map ->
                    for (set in sets) for (value in set) {
                        map.scopes[value]?.forEach { invalidated = map.g.add(it) || invalidated }
                    }
                }
            }
            return invalidated
        }
    }
}

class v_2(@JvmField val a: (Any?) -> Unit) {
    /** value -> the scopes that read it. */
    @JvmField val scopes = HashMap<Any?, MutableSet<Any?>>()
    @JvmField val g = ScopeSet()
}

/** The invalidated scopes as androidx.collection's MutableScatterSet: a = its metadata words, b = its slots, b() = clear. */
class ScopeSet {
    private val set = MutableScatterSet<Any?>()
    val a: LongArray get() = set.metadata
    val b: Array<Any?> get() = set.elements
    fun add(scope: Any?): Boolean = set.add(scope)
    fun b() = set.clear()
}
