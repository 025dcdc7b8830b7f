// Join: D0.d_2 is androidx.compose.runtime.collection.MutableVector (a = content, b = add, c = size, l() = isNotEmpty, n = removeAt)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package D0

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier

/** Used only as a stack of Modifier.Node. */
typealias d_2 = MutableVector<Modifier.Node>

/** MutableVector(content, 0): an empty vector over [content]. */
fun <T> d_2(content: Array<T?>): MutableVector<T> = MutableVector(content, 0)

fun <T> MutableVector<T>.b(element: T): Boolean = add(element)
val MutableVector<*>.c: Int get() = size
val <T> MutableVector<T>.a: Array<T?> get() = this.content
fun MutableVector<*>.l(): Boolean = isNotEmpty()
fun <T> MutableVector<T>.n(index: Int): T = removeAt(index)
