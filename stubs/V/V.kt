// Join: V.y_2 is androidx.collection.MutableObjectList (a = add, c = remove, a = its content, b = its size)
package V

import androidx.collection.MutableObjectList

typealias y_2 = MutableObjectList<Any?>

fun MutableObjectList<Any?>.a(element: Any?): Boolean = add(element)
fun MutableObjectList<Any?>.c(element: Any?): Boolean = remove(element)

/** The first [b] entries, in order. */
val MutableObjectList<Any?>.a: Array<Any?> get() = Array(size) { this[it] }
val MutableObjectList<Any?>.b: Int get() = size
