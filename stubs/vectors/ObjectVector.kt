// Stand-in: vectors.ObjectVector is compose runtime's MutableVector (its array constructor is internal in the library).
package vectors

class ObjectVector(@JvmField var content: Array<*>) {
    @JvmField var size = 0

    fun isEmpty(): Boolean = size == 0

    @Suppress("UNCHECKED_CAST")
    fun clear() {
        (content as Array<Any?>).fill(null, 0, size)
        size = 0
    }
}
