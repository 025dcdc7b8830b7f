// Join: jb.o_2 is com.google.common.base.Supplier; p_2 and q_2 stand for the two wrappers of Guava's Suppliers.memoize (MemoizingSupplier and NonSerializableMemoizingSupplier), which are package-private there
package jb

import com.google.common.base.Supplier

typealias o_2 = Supplier<Any?>

/** Serializable memoizing wrapper: asks [delegate] once, on the first get. */
class p_2(private val delegate: Supplier<Any?>) : Supplier<Any?>, java.io.Serializable {
    @Volatile private var initialized = false
    private var value: Any? = null

    override fun get(): Any? {
        if (!initialized) synchronized(this) {
            if (!initialized) {
                value = delegate.get()
                initialized = true
            }
        }
        return value
    }
}

/** Memoizing wrapper of a non-serializable delegate [a]; the delegate is dropped once asked. */
class q_2 : Supplier<Any?> {
    @Volatile @JvmField var a: Supplier<Any?>? = null
    private var value: Any? = null

    override fun get(): Any? {
        val delegate = a
        if (delegate != null) synchronized(this) {
            a?.let {
                value = it.get()
                a = null
            }
        }
        return value
    }
}
